/*
 * Runs one background thread that collects user action records, posts them to a report endpoint
 * and keeps unsent ones in a serialized file. getInstance must run first: it sets the shared
 * context and file path, loads any saved records into m_events and starts the loop. Callers add
 * records to m_events through addEvent. The loop moves them into mClonEvents, refreshes the token
 * once it is older than REQUEST_TOKEN_TIME, then sends the batch. On a failed send the batch is
 * saved back to the file, or dropped with the file once that file is larger than filedelsize.
 */
package com.obvadex.bi.utils;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.bi.agent.net.HttpService;
import com.obvadex.bi.entity.ActionBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

/**
 * 自定义一个线程，缓存用户操作信息并定期上报
 */
public class WorkThread extends Thread {
    public static WorkThread self;
    public static Context mContext;
    public static ArrayList<ActionBean> m_events = new ArrayList<>();
    /**
     * Batch owned by the worker loop; after a failed send it keeps its records, so the next
     * attempt resends them together with newer ones.
     */
    public static ArrayList<ActionBean> mClonEvents = new ArrayList<>();
    /**
     * Time of the last token refresh; because it starts at 0, the first loop pass always fetches a
     * token.
     */
    public static long mCurrentTime;
    //默认到期时间约为8分钟 单位是毫秒
    public static long REQUEST_TOKEN_TIME = 500000L;
    /**
     * 2 MiB (2,097,152 bytes); when the file is larger than this, a failed batch is dropped
     * together with its file.
     */
    public static long filedelsize = 2 * 1024 * 1024L;
    public static String fileName;

    public static WorkThread getInstance(Context context) {

        if (self == null) {
            self = new WorkThread();
            mContext = context;
            fileName = FileUtils.sdPath(context) + File.separator + "event.dn";
            File file = new File(fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A freshly created empty file makes readFile fail and return an empty list, so a
            // first run starts with no records.
            m_events = readFile();
            self.start();
        }
        return self;
    }

    public static long getFileSize() {
        if (TextUtils.isEmpty(fileName)) {
            return 0L;
        } else {
            try {
                File file = new File(fileName);
                if (!file.exists()) {
                    // -1 means the file is missing; 0 means no path has been set yet or the check
                    // threw.
                    return -1L;
                } else {
                    return file.length();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0L;
        }
    }

    public static ArrayList<ActionBean> readFile() {
        ArrayList<ActionBean> events = new ArrayList<ActionBean>();
        try (FileInputStream in = new FileInputStream(fileName)) {
            ObjectInputStream fill_events = new ObjectInputStream(in) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Only classes passing isEventClass may be deserialized; any other class
                    // aborts the read, and the catch below turns that into an empty list.
                    if (!isEventClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in event cache");
                    }
                    return super.resolveClass(desc);
                }
            };
            events = (ArrayList<ActionBean>) fill_events.readObject();
            fill_events.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (events == null) {
            events = new ArrayList<>();
        }
        return events;
    }

    private static boolean isEventClass(String name) {
        String className = name;
        // Array names are unwrapped first: "[Ljava.lang.String;" loses its bracket, then its L and
        // ;, so "java.lang.String" is checked. Primitive arrays such as "[I" are accepted at once.
        while (className.startsWith("[")) {
            className = className.substring(1);
        }
        if (className.length() != name.length()) {
            if (!className.startsWith("L")) {
                return true;
            }
            className = className.substring(1, className.length() - 1);
        }
        return className.startsWith("java.lang.")
                || className.startsWith("java.util.")
                || className.startsWith(ActionBean.class.getPackage().getName() + ".");
    }

    private void getEvents() {
        // Uses the same lock as addEvent, so no record can be added while the queue is being
        // copied and cleared.
        synchronized (m_events) {
            if (m_events.size() > 0) {
                mClonEvents.addAll(m_events);
                m_events.clear();
            }
        }
    }

    private void saveFile(ArrayList<ActionBean> events) {
        try {
            FileOutputStream out = new FileOutputStream(fileName);
            ObjectOutputStream save_events = new ObjectOutputStream(out);
            save_events.writeObject(events);
            save_events.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加一条用户的操作信息到缓存队列
     *
     * @param action 用户的操作信息
     */
    public void addEvent(ActionBean action) {
        synchronized (m_events) {
            m_events.add(action);
        }
    }

    @Override
    public void run() {
        super.run();
        for (; ; ) {
            try {

                long currentTime = System.currentTimeMillis();
                /**
                 * 判断当前时间与 mCurrentTime 的差值是否超过 REQUEST_TOKEN_TIME
                 */
                if (currentTime - mCurrentTime > REQUEST_TOKEN_TIME) {
                    //如果时间到期更新token
                    for (; ; ) {
                        // Retries every 2 seconds until a token arrives, so sending waits for as
                        // long as the token request keeps failing.
                        HttpService.getToken(mContext, AgentUrls.URL_TOKEN);
                        if (TextUtils.isEmpty(Constants.INSTANCE.token)) {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //如果获取到了token 跳出更新token的死循环判断
                            break;
                        }
                    }
                    mCurrentTime = System.currentTimeMillis();
                }
                //方法功能  获取发送的数据
                getEvents();
                if (mClonEvents != null && mClonEvents.size() > 0) {
                    // Keeps only the newest 100 records: with 130 queued, entries 0 to 29 are
                    // removed.
                    if (mClonEvents.size() > 100) {
                        mClonEvents.subList(0, mClonEvents.size() - 100).clear();
                    }
                    if (HttpService.sendReport(AgentUrls.URL_SERVER, mClonEvents)) {
                        mClonEvents.clear();
                        FileUtils.delFile(fileName);
                    } else {
                        // The limit is checked against the file on disk, not the batch. Under the
                        // limit, the whole batch overwrites the file, and the file is deleted
                        // after a later successful send.
                        if (getFileSize() > filedelsize) {
                            FileUtils.delFile(fileName);
                            mClonEvents.clear();
                            Thread.sleep(5);
                        } else {
                            saveFile(mClonEvents);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
