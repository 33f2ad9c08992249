/*
 * Opens BackDoorActivity and reads its value rows: suuid, user id, package, channel, version name
 * and version code. A long press on the suuid row must put that same text on the clipboard and
 * show the copied toast. The second test makes external storage mounted and writable but puts a
 * plain file named .DNUUID where a folder is expected. It also clears the stored MyUUID
 * preference, then checks that two calls to AppInfoUtils.getSuuid still agree.
 */
package com.obvadex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.widget.TextView;

import com.obvadex.mine.backdoor.BackDoorActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.utils.helper.AppInfoUtils;
import app.common.utils.helper.PrefsUtils;

/** The debug page shows the app's identity rows and copies one on a long press. */
@RunWith(RobolectricTestRunner.class)
public class BackDoorActivityTest {

    @Test
    public void showsTheRowsAndCopiesTheSuuid() {
        BackDoorActivity page = Robolectric.buildActivity(BackDoorActivity.class).setup().get();
        // Read from the page first, so the later getSuuid and clipboard checks compare against
        // what the page actually displays.
        String suuid = ((TextView) page.findViewById(R.id.tv_suuid_value)).getText().toString();
        // Without phone permissions the id is a stored random one, the same on every read.
        assertTrue(suuid.startsWith("ObvaDex"));
        // A fresh read must give back the id the page showed, so the id is not made anew on each
        // call.
        assertEquals(suuid, AppInfoUtils.getSuuid());
        assertEquals("0", text(page, R.id.tv_user_id_value));
        assertEquals("com.obvadex.main", text(page, R.id.tv_pack_value));
        assertEquals("official", text(page, R.id.tv_channel_code_value));
        assertEquals("1.0", text(page, R.id.tv_version_value));
        assertEquals("1", text(page, R.id.tv_version_code_value));

        // The copy happens in the row's long-click listener, so performLongClick is needed; a
        // plain click would not copy.
        page.findViewById(R.id.rl_suuid).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(suuid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    private static String text(BackDoorActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theSuuidStaysWhenItsFileCannotBeWritten() throws Exception {
        // Granting the permission and reporting MEDIA_MOUNTED lets getSuuid reach external
        // storage, where it meets the blocking file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = Environment.getExternalStorageDirectory();
        // mkdirs makes sure the storage root exists in the sandbox so createNewFile can succeed;
        // its result is not checked, since the folder may already be there.
        dir.mkdirs();
        // A plain file where the id's folder would go, so the id can't be written there.
        assertTrue(new File(dir, ".DNUUID").createNewFile());
        // As on a first start that already holds the permission: no id stored yet.
        PrefsUtils.putString("MyUUID", "");
        // If the first call made an id it could not keep, the second would make a different one
        // and this would fail.
        assertEquals(AppInfoUtils.getSuuid(), AppInfoUtils.getSuuid());
    }
}
