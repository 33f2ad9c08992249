/*
 * Supplies a device id. It first reads the id from UUID.txt in a hidden .DNUUID directory on
 * external storage, then from a key-value cache under "MyUUID". When neither holds one,
 * createMyUUID builds a new id from hashes of ANDROID_ID, IMEI and the SIM serial, or from a
 * random UUID. It stores the new id in the cache and, when external storage is usable, in the
 * file. init prepares the cache tool that these reads and writes use, so it needs to run before
 * obtainSuuid.
 */
package com.obvadex.dnsuuid_lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class DnObtainSuuidUtils {
    private static final String TAG = "DnObtainSuuidUtils";

    public static DnObtainSuuidUtils getInstance() {
        // The holder class is initialized only when this line first touches it, so the JVM's class
        // initialization creates the instance lazily and once.
        return DnObtainSuuidUtils.SingletonHolder.sInstance;
    }

    private DnObtainSuuidUtils() {
    }

    public static class SingletonHolder {
        private static final DnObtainSuuidUtils sInstance = new DnObtainSuuidUtils();

        private SingletonHolder() {
        }
    }

    public void init(Context context) {
        // 初始化缓存工具
        DnSuuidCacheUtils.getInstance().init(context);
    }


    public String obtainSuuid(Context context) {

        // A stored id always wins over a new one; only an empty result from both the file and the
        // cache leads to creation.
        String uuid = readMyUUID(context);
        if (TextUtils.isEmpty(uuid)) {
            uuid = createMyUUID(context);
        }

        return uuid;
    }

    /**
     * The id is derived only when ANDROID_ID, IMEI and ICCID are all non-empty. Otherwise it is
     * "ObvaDex" plus a random UUID, which differs on every call.
     */
    public String createMyUUID(Context context) {
        String androidId = "";
        String iccid = null;
        String imei = null;
        try {
            // A failure here leaves imei null; the checks below turn null into an empty string,
            // which selects the random branch.
            imei = getIMEI(context);
        } catch (Throwable ignored) {

        }

        try {
            iccid = "" + getICCID(context);
        } catch (Throwable ignored) {

        }

        String secureId;
        try {
            secureId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            e.printStackTrace();
            secureId = "";
        }
        String uuid;
        try {
            // 判断需要的值是否为空，如果为空给默认值，不影响uuid的生成
            if (TextUtils.isEmpty(imei)) {
                imei = "";
            }
            if (TextUtils.isEmpty(iccid)) {
                iccid = "";
            }
            if (!TextUtils.isEmpty(secureId)) {
                androidId = secureId;
            }

            String uniqueId;
            uniqueId = UUID.randomUUID().toString();
            // The mask on iccid's hash stops sign extension. Without it, a hash of -1 would widen
            // to all ones and wipe out imei's bits in the upper half.
            if (!TextUtils.isEmpty(androidId)
                    && !TextUtils.isEmpty(imei)
                    && !TextUtils.isEmpty(iccid)
            ) {
                // High 64 bits are androidId's hash. The low 64 bits take imei's hash shifted into
                // the upper half, ORed with iccid's hash in the lower half. The same three values
                // always give the same id.
                uuid = new UUID(androidId.hashCode(),
                        (long) imei.hashCode() << 32 | (iccid.hashCode() & 0xFFFFFFFFL)).toString();
            } else {
                uuid = "ObvaDex" + uniqueId;
            }

            // 优先存放到外部存储，外部存储不可用则存放到缓存中
            if (DnPermissionUtils.isHaveStorePermission(context) &&
                    Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    && !Environment.isExternalStorageRemovable()) {
                // The path names a directory; writeUuidFile places UUID.txt inside it.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".DNUUID";
                // An id already in that file is left unchanged; only a new directory or an empty
                // file gets written.
                writeUuidFile(path, uuid);
            }
            // Cached in either case, so the id holds when the external file can't be written.
            DnSuuidCacheUtils.getInstance().setValue("MyUUID", uuid);
        } catch (Throwable e) {
            e.printStackTrace();
            // This fallback id is neither cached nor written to the file.
            uuid = "ObvaDex" + UUID.randomUUID().toString();
        }
        return uuid;
    }

    @SuppressLint("MissingPermission")
    public String getIMEI(Context context) {
        // A cached empty value counts as missing. Without the phone permission, the device is
        // queried and "" is cached again on every call.
        String imei = DnSuuidCacheUtils.getInstance().getValue("phoneIMEI");
        if (TextUtils.isEmpty(imei)) {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            try {
                if (DnPermissionUtils.isHavePhonePermission(context)) {
                    imei = "" + tm.getDeviceId();
                } else {
                    imei = "";
                }
                DnSuuidCacheUtils.getInstance().setValue("phoneIMEI", imei);
                return imei;
            } catch (Throwable e) {
                return "";
            }

        }
        return imei;
    }

    @SuppressLint("MissingPermission")
    public String getICCID(Context context) {
        String iccid = "";
        if (TextUtils.isEmpty(iccid)) {
            // Get SIM iccid
            TelephonyManager telephonyManager =
                    (TelephonyManager) (context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE));
            try {
                // Any Throwable, such as a denied permission, is swallowed, so the result is the
                // SIM serial or an empty string, never null.
                String simSerialNumber = telephonyManager.getSimSerialNumber();
                if (!TextUtils.isEmpty(simSerialNumber)) {
                    iccid = simSerialNumber;
                }
            } catch (Throwable ignored) {

            }
        }
        return iccid;
    }

    public void writeUuidFile(String filePath, String uuid) {
        FileOutputStream out = null;
        try {
            File dir = new File(filePath);
            // If mkdirs fails, opening the file throws and the catch below swallows it, so nothing
            // is written.
            if (!dir.exists()) {
                dir.mkdirs();
                String pathname = filePath + "/UUID.txt";
                out = new FileOutputStream(pathname);
                out.write(uuid.getBytes());

            } else {
                String content = readUuidFile(filePath);
                if (TextUtils.isEmpty(content)) {
                    String pathname = filePath + "/UUID.txt";
                    out = new FileOutputStream(pathname);
                    out.write(uuid.getBytes());
                }
            }

        } catch (Throwable e) {
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public String readUuidFile(String filePath) {
        FileInputStream fis = null;
        int length = 0;
        byte[] buff = new byte[1024];
        String content = "";
        try {
            File file = new File(filePath + "/UUID.txt");
            if (file.exists() && file.canRead()) {
                fis = new FileInputStream(file);
            } else {
                return "";
            }
            // Each read replaces content instead of appending to it, so the result is the last
            // chunk read. A stored id of a few dozen bytes fits in one 1024-byte buffer.
            while ((length = fis.read(buff)) != -1) {
                content = new String(buff, 0, length);
            }

        } catch (Throwable e) {
            content = "";
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return content;
    }


    public String readMyUUID(Context context) {
        try {
            // SDK 26 以上需要有存储权限才读取外部存储中的uuid，否则直接读取缓存
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                if (DnPermissionUtils.isHaveStorePermission(context) &&
                        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                        && !Environment.isExternalStorageRemovable()) {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".DNUUID";
                    String mUUidTemp = readUuidFile(path);
                    if (!TextUtils.isEmpty(mUUidTemp)) {
                        return mUUidTemp;
                    } else {
                        mUUidTemp = DnSuuidCacheUtils.getInstance().getValue("MyUUID");
                        if (!TextUtils.isEmpty(mUUidTemp)) {
                            // When only the cache has an id, it is copied back to the file so a
                            // later read finds it there.
                            writeUuidFile(path, mUUidTemp);
                            return mUUidTemp;
                        }
                    }
                } else {
                    String mUUidTemp = DnSuuidCacheUtils.getInstance().getValue("MyUUID");
                    if (!TextUtils.isEmpty(mUUidTemp)) {
                        return mUUidTemp;
                    }
                }
            } else {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                        && !Environment.isExternalStorageRemovable()) {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".DNUUID";
                    String mUUidTemp = readUuidFile(path);
                    if (!TextUtils.isEmpty(mUUidTemp)) {
                        return mUUidTemp;
                    } else {
                        mUUidTemp = DnSuuidCacheUtils.getInstance().getValue("MyUUID");
                        if (!TextUtils.isEmpty(mUUidTemp)) {
                            writeUuidFile(path, mUUidTemp);
                            return mUUidTemp;
                        }
                    }
                } else {

                    String mUUidTemp = DnSuuidCacheUtils.getInstance().getValue("MyUUID");
                    if (!TextUtils.isEmpty(mUUidTemp)) {
                        return mUUidTemp;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Empty means no stored id was found or reading failed; obtainSuuid then creates one.
        return "";
    }
}
