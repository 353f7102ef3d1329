/*
 * Opens PhotoViewActivity in two ways: from an image list started by a plain activity, and from an
 * intent marked private and burn-after-reading. It checks the viewer's pager, its saving and its
 * closing itself. Pictures is registered as the media store's provider, so a save lands in
 * temporary files the test can count and measure. shownPage decides when the current page's
 * picture is laid out at full width.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pager.RemoteImagePagerAdapter;

/**
 * The photo viewer shows a chat's two pictures, a page each, on the phone's screen, and its Save puts the
 * shown one in the phone's pictures; a burn-after-reading picture is shown, then the viewer closes itself and reports it seen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class BurnPhotoTest extends AppTestBase {

    @Test
    public void twoPicturesShowAPageEach() throws Exception {
        List<String> pictures = List.of(picture("chat/first.png"), picture("chat/second.png"));
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoViewActivity.startWithImageList(chat, 0, null, new ArrayList<>(pictures));
        // The viewer is built from the intent that startWithImageList asked the plain activity to
        // start, as the system would.
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        RemoteImagePagerAdapter pages = (RemoteImagePagerAdapter) pager.getAdapter();
        assertEquals(2, pages.getCount());
        // Both the first page's image file and its laid-out picture are awaited, because loading
        // finishes after setup.
        assertTrue(await(() -> pages.getImageFile(0) != null && shownPage(pager)));

        pager.setCurrentItem(1); // the user swipes to the second picture
        assertTrue(await(() -> pages.getImageFile(1) != null && shownPage(pager)));

        // Save: the picture (its 70 bytes) is in the phone's pictures.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        // The provider is registered before the tap, so the save's insert and openFile reach
        // Pictures.
        touch(viewer.findViewById(R.id.img_download));
        assertTrue(await(() -> viewer.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast())));
        try (Cursor saved = viewer.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(saved.moveToFirst());
            assertEquals(70, saved.getLong(saved.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)));
        }
    }

    @Test
    public void aBurnAfterReadingPictureClosesAfterShowing() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("is_private", true).putExtra("image", picture("chat/burn.png")).putExtra("burn_after_reading", true);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, open).setup().get();
        // Right after setup the viewer is still open; it closes later, once the picture has been
        // shown.
        assertFalse(viewer.isFinishing());

        assertTrue(await(viewer::isFinishing));
        // RESULT_OK is how the viewer reports the picture seen to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
    }

    /** The phone's media library: the pictures saved into it, a file each. */
    public static final class Pictures extends ContentProvider {
        /**
         * Saved files in insert order; a file's id is its position plus one.
         */
        private final List<File> files = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            try {
                // The display name becomes the temp file's suffix, and a failed create returns
                // null instead of a uri.
                files.add(File.createTempFile("picture", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            } catch (IOException e) {
                return null;
            }
            // The id is the new count, so the first insert gets 1 and the second gets 2.
            return ContentUris.withAppendedId(uri, files.size());
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Subtracting one turns the id back into an index, so id 1 opens the first file.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.SIZE});
            // Every saved file is listed whatever the uri or selection, with its id and current
            // length in bytes.
            for (int i = 0; i < files.size(); i++) c.addRow(new Object[] {i + 1, files.get(i).length()});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The picture of the pager's current page is on the screen, filling its width and most of its height. */
    private static boolean shownPage(ViewPager pager) {
        // Several page views can be attached at once; the current one is the page whose left edge
        // equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            View picture = page.findViewById(R.id.photo_view);
            // 360dp at xxhdpi's three pixels per dp gives 1080, the full width. Over 1000 is most
            // of the 640dp height's 1920 pixels.
            if (page.getLeft() == pager.getScrollX()) return picture.isShown() && picture.getWidth() == 1080 && picture.getHeight() > 1000;
        }
        // No page lines up yet, so await tries again.
        return false;
    }
}
