/*
 * Queries the external media-store files table for audio and builds MusicInfo lists: every mp3
 * found, and a "my music" list made from ids persisted under "my_music_list" plus files whose path
 * holds a fixed folder segment. loadMusic refills the static allMusic and myMusicList and hands
 * one of them to a callback. saveMyMusic, addMyMusic, promoteMyMusic and removeMyMusic edit the
 * persisted id list and myMusicList together, writing the ids back through AppStore. The lists are
 * static, so every instance reads and changes the same state. The query methods depend on the
 * ContentResolver given to the one-argument constructor.
 */
package com.lorvofen.liaoba.view.chatRoom.helper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.google.gson.reflect.TypeToken;
import com.lorvofen.liaoba.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.state.AppStore;
import app.util2.ActivityStateChecker;
import app.util2.AppUtils;
import app.util2.GsonUtils2;

import callback.ResultCallback;

@Deprecated
public class MusicLoader {

    /**
     * Null when the no-argument constructor is used. queryLocalMusic then returns an empty list,
     * while loadMusic and findMusicId fail inside their try blocks and fall through to their catch
     * paths.
     */
    private ContentResolver resolver;

    public MusicLoader() {
    }

    public MusicLoader(ContentResolver contentResolver) {
        this.resolver = contentResolver;
        // Field initializers run before this body even though they are declared below it, so
        // clearing projection here on API 29+ is not overwritten. A null projection makes queries
        // return every column.
        if (Build.VERSION.SDK_INT >= 29) {
            this.projection = null;
        }
    }

    private Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    /**
     * Columns requested on older releases. It is set to null on Android Q and above, here and
     * again in queryLocalMusic and loadMusic, so OWNER_PACKAGE_NAME can be read from the cursor.
     */
    private String[] projection = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION
    };


    private String selection =
            MediaStore.Audio.Media.MIME_TYPE + " in ('audio/mpeg','audio/x-ms-wma') and " +
                    MediaStore.Audio.Media.BUCKET_DISPLAY_NAME + " <> 'audio' and " +
                    MediaStore.Audio.Media.IS_MUSIC + " > 0 ";

    /**
     * Every mp3 found by the latest loadMusic scan, newest modified first. It is cleared at the
     * start of each scan.
     */
    private static List<MusicInfo> allMusic = new ArrayList<>();
    private static List<MusicInfo> pendingMusic = new ArrayList<>();
    private static MusicInfo currentMusic;
    /**
     * The saved tracks in display order. The edit methods keep it in step with the persisted id
     * list, and loadMusic rebuilds it from that list.
     */
    public static final List<MusicInfo> myMusicList = new ArrayList<>();
    /**
     * loadMusic overwrites this for each mp3 row, so it ends as the id of the oldest-modified mp3.
     * findMusicId falls back to it, and it is 0 until a scan finds one.
     */
    public static long lastMusicId = 0;

    /**
     * One audio row. A sourceType of 1 marks a saved track, and ownApp marks files in the folder
     * segment or owned by this package.
     */
    public static class MusicInfo implements Parcelable {

        private String album;
        private String artist;
        private boolean ownApp;

        private long duration;
        private long id;
        private String displayName;
        private String path;
        private long size;
        private int sourceType = 0;
        private String owner;
        private int mode = 0;

        public MusicInfo() {
        }

        /**
         * These package-level readers return the raw fields for loadMusic and findMusicId. Unlike
         * getDisplayName, displayNameOf can return null.
         */
        static long idOf(MusicInfo musicInfo) {
            return musicInfo.id;
        }

        static String displayNameOf(MusicInfo musicInfo) {
            return musicInfo.displayName;
        }

        public MusicInfo(long id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        /**
         * A null field reads as an empty string here and in getDisplayName, so display code needs
         * no null checks.
         */
        public String getArtist() {
            return artist == null ? "" : artist;
        }

        public long getDuration() {
            return duration;
        }

        public long getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName == null ? "" : displayName;
        }

        public String getPath() {
            return path;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only a sourceType of 1 counts as saved. loadMusic sets that value for persisted ids and
         * folder files.
         */
        public boolean isSaved() {
            return sourceType == 1;
        }

        public int getSourceType() {
            return sourceType;
        }

        public boolean isOwnApp() {
            return ownApp;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setAlbum(String s) {
            this.album = s;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public void setOwnApp(boolean ownApp) {
            this.ownApp = ownApp;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * The write order must match the read order in CREATOR: id, displayName, album, artist,
         * path, size, sourceType, owner, duration. ownApp and mode are not written.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(id);
            parcel.writeString(displayName);
            parcel.writeString(album);
            parcel.writeString(artist);
            parcel.writeString(path);
            parcel.writeLong(size);
            parcel.writeInt(sourceType);
            parcel.writeString(owner);
            parcel.writeLong(duration);
        }

        /**
         * Fields are read back in the exact order writeToParcel wrote them. ownApp is not in the
         * parcel, so an unparceled track reports isOwnApp false.
         */
        public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
            @Override
            public MusicInfo createFromParcel(Parcel parcel) {
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setId(parcel.readLong());
                musicInfo.setDisplayName(parcel.readString());
                musicInfo.setAlbum(parcel.readString());
                musicInfo.setArtist(parcel.readString());
                musicInfo.setPath(parcel.readString());
                musicInfo.setSize(parcel.readLong());
                musicInfo.setSourceType(parcel.readInt());
                musicInfo.setOwner(parcel.readString());
                musicInfo.setDuration(parcel.readLong());
                return musicInfo;
            }

            @Override
            public MusicInfo[] newArray(int i) {
                return new MusicInfo[i];
            }
        };
    }

    public static MusicInfo getCurrentMusic() {
        return currentMusic;
    }

    /**
     * Replaces the saved list wholesale. Only ids of non-null entries are persisted, but
     * myMusicList takes the whole list and the return counts nulls too. For example, [A, null, B]
     * persists [idA, idB] and returns 3.
     */
    public int saveMyMusic(List<MusicInfo> list) {
        List<Long> ids = getMyMusicIds();
        ids.clear();
        for (MusicInfo musicInfo : list) {
            if (musicInfo != null)
                ids.add(musicInfo.getId());
        }
        myMusicList.clear();
        myMusicList.addAll(list);

        // Only ids are persisted; loadMusic matches them back to media rows on its next scan.
        AppStore.getInstance().cacheList("my_music_list", ids);
        return list.size();
    }

    /**
     * Skips a track whose id is already saved, so repeated calls leave one entry. A new track goes
     * to the end of both the id list and myMusicList.
     */
    public void addMyMusic(MusicInfo musicInfo) {
        List<Long> ids = getMyMusicIds();
        for (Long id : ids) {
            // The loop variable is a Long and getId returns a long, so == unboxes and compares
            // values.
            if (id == musicInfo.getId()) {
                return;
            }
        }
        ids.add(musicInfo.getId());
        myMusicList.add(musicInfo);
        AppStore.getInstance().cacheList("my_music_list", ids);
    }

    /**
     * Moves a track to the front of both lists. For example, ids [5, 9, 2] with id 2 become [2, 5,
     * 9]. The id is inserted at index 0 even if it was not in the list. myMusicList changes only
     * when it holds a MusicInfo with that id.
     */
    public void promoteMyMusic(long id) {
        // Holds myMusicList's lock while both lists are reordered; the other edit methods do not
        // take this lock.
        synchronized (myMusicList) {
            List<Long> ids = getMyMusicIds();
            for (Iterator<Long> iterator = ids.iterator(); iterator.hasNext(); ) {
                long anId = iterator.next();
                if (anId == id) {
                    iterator.remove();
                    break;
                }
            }
            ids.add(0, id);
            AppStore.getInstance().cacheList("my_music_list", ids);
            MusicInfo musicInfo = null;
            for (Iterator<MusicInfo> iterator = myMusicList.iterator(); iterator.hasNext(); ) {
                MusicInfo info = iterator.next();
                if (info != null && info.getId() == id) {
                    // Removing by object and then breaking at once keeps the iterator from
                    // advancing over a modified list, which would throw
                    // ConcurrentModificationException.
                    myMusicList.remove(musicInfo = info);
                    break;
                }
            }
            if (musicInfo != null)
                myMusicList.add(0, musicInfo);
        }

    }

    /**
     * Clears the in-memory list and the cached entry. It returns 0, the new size.
     */
    public int clearMyMusic() {
        myMusicList.clear();
        AppStore.getInstance().removeCacheEntry("my_music_list");
        return 0;
    }

    /**
     * Removes only the first matching id, and rewrites the cache only when a match was found. The
     * myMusicList entry is searched for separately by id.
     */
    public void removeMyMusic(long id) {
        List<Long> ids = getMyMusicIds();
        int index = -1;
        for (int i = 0; i < ids.size(); i++) {
            long anId = ids.get(i);
            if (anId == id) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            ids.remove(index);
            AppStore.getInstance().cacheList("my_music_list", ids);
        }
        for (MusicInfo info : myMusicList) {
            if (info != null && info.getId() == id) {
                myMusicList.remove(info);
                // The break right after removing inside the for-each stops the loop before the
                // iterator sees the changed list.
                break;
            }
        }
    }

    /**
     * Returns audio files whose path holds the folder segment, newest modified first, each marked
     * ownApp. Unlike loadMusic, it keeps non-mp3 audio, leaves sourceType at 0, and touches no
     * static state.
     */
    public List<MusicInfo> queryLocalMusic() {
        List<MusicInfo> list = new ArrayList<>();
        if (resolver == null) return list;
        Cursor cursor = null;
        try {
            String condition = mediaFilter + " AND _data like '%/StarLite/%'";
            // The projection change is stored in the field, so later queries from this instance
            // also request every column.
            if (ActivityStateChecker.Companion.isAndroidQ()) {
                projection = null;
                // In SQL, AND binds tighter than OR, so this reads (audio AND in folder) OR owned
                // by this package. The ownership branch is therefore not limited to audio rows.
                condition = mediaFilter + " AND _data like '%/StarLite/%' or "
                        + MediaStore.Files.FileColumns.OWNER_PACKAGE_NAME + "='" + BaseApplication.getInstance().getPackageName() + "'";
            }
            cursor = resolver.query(filesUri, projection, condition, null, sortOrder);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int nameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                    int albumIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
                    int idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                    int sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
                    int artistIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                    int pathIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    int durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);

                    // getColumnIndex returns -1 for an absent column, which falls back to "" or 0
                    // here. With a null projection, all columns are present.
                    String name = nameIndex == -1 ? "" : cursor.getString(nameIndex);
                    String album = albumIndex == -1 ? "" : cursor.getString(albumIndex);
                    long id = cursor.getLong(idIndex);
                    long size = sizeIndex == -1 ? 0 : cursor.getLong(sizeIndex);
                    String artist = artistIndex == -1 ? "" : cursor.getString(artistIndex);
                    String path = pathIndex == -1 ? "" : cursor.getString(pathIndex);
                    long duration = durationIndex == -1 ? 0 : cursor.getLong(durationIndex);

                    MusicInfo info = new MusicInfo(id, name);
                    info.setAlbum(album);
                    info.setSize(size);
                    info.setArtist(artist);
                    info.setPath(path);
                    info.setDuration(duration);
                    info.setOwnApp(true);
                    list.add(info);
                } while (cursor.moveToNext());

            }
        } catch (Exception e) {
            // A failure is only logged, and the rows already added are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * All three query methods read from this external files table, filtered to audio by
     * mediaFilter.
     */
    private final Uri filesUri = MediaStore.Files.getContentUri("external");
    //筛选所有类型为music的文件.
    private final String mediaFilter = MediaStore.Files.FileColumns.MEDIA_TYPE
            + "="
            + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
    private final String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";

    /**
     * Rebuilds allMusic and myMusicList from the files table. A row counts as saved (sourceType 1)
     * when its id is persisted or its path holds the folder segment. The callback gets allMusic
     * when isAll is true, otherwise myMusicList. With a null callback, allMusic is still filled
     * but myMusicList stays empty, because it is only rebuilt in the callback branch.
     */
    public void loadMusic(ResultCallback<List<MusicInfo>> resultCallback, boolean isAll) {
        allMusic.clear();
        myMusicList.clear();

        List<MusicInfo> customMusics = new ArrayList<>();
        List<Long> myMusicIds = getMyMusicIds();
        // A map lets each row check whether its id is persisted in constant time; keys and values
        // are the same id.
        Map<Long, Long> myMusicIdMap = new HashMap<>();
        for (Long id : myMusicIds) {
            myMusicIdMap.put(id, id);
        }

        if (ActivityStateChecker.Companion.isAndroidQ()) {
            this.projection = null;
        }
        boolean androidQ = ActivityStateChecker.Companion.isAndroidQ();
        // Compared against each row's OWNER_PACKAGE_NAME to spot files this app created.
        String app = BaseApplication.getInstance().getPackageName();
        Cursor cursor = null;
        try {
            cursor = resolver.query(filesUri, projection, mediaFilter, null, sortOrder);
            if (cursor != null && cursor.moveToFirst()) {


                do {
                    int nameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                    int albumIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
                    int idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                    int sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
                    int artistIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                    int pathIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    int durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);

                    String name = nameIndex == -1 ? "" : cursor.getString(nameIndex);
                    String album = albumIndex == -1 ? "" : cursor.getString(albumIndex);
                    long id = cursor.getLong(idIndex);
                    long size = sizeIndex == -1 ? 0 : cursor.getLong(sizeIndex);
                    String artist = artistIndex == -1 ? "" : cursor.getString(artistIndex);
                    String path = pathIndex == -1 ? "" : cursor.getString(pathIndex);
                    long duration = durationIndex == -1 ? 0 : cursor.getLong(durationIndex);

                    // The match is a case-sensitive substring test, so "a.mp3.bak" passes and
                    // "SONG.MP3" is skipped.
                    if (name != null && name.contains(".mp3")) {
                        MusicInfo info = new MusicInfo(id, name);
                        info.setAlbum(album);
                        info.setSize(size);
                        info.setArtist(artist);
                        info.setPath(path);
                        info.setDuration(duration);

                        if (myMusicIdMap.containsKey(id)
                                || path.contains("/StarLite/")) {
                            info.setSourceType(1);
                            // Folder files count as the app's own and have album and artist
                            // blanked.
                            if (path.contains("/StarLite/")) {
                                info.setOwnApp(true);
                                info.setAlbum("");
                                info.setArtist("");
                            }
                            // On Android Q, the path is replaced by filesUri with the row id
                            // appended. A row whose owner package equals this app's is also
                            // treated as own, with album and artist blanked.
                            if (androidQ) {
                                info.setPath(ContentUris.withAppendedId(filesUri, id).toString());
                                int appIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.OWNER_PACKAGE_NAME);
                                if (appIndex >= 0 && app.equals(cursor.getString(appIndex))) {
                                    info.setOwnApp(true);
                                    info.setAlbum("");
                                    info.setArtist("");
                                }
                            }
                            customMusics.add(info);
                        }

                        allMusic.add(info);
                        lastMusicId = id;
                    }
                } while (cursor.moveToNext());

            }
        } catch (Exception e) {
            // A failure mid-scan is logged and the rows read so far are kept, so the callback
            // below still runs with partial lists.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        if (resultCallback != null) {
            // keep the saved id order for my music list
            Iterator<MusicInfo> iterator = customMusics.iterator();
            // Orders saved tracks by persisted id order. For each id, the first matching track in
            // customMusics moves to myMusicList, and ids with no file are skipped. Leftovers, such
            // as folder files whose ids are not persisted, are appended in scan order. For
            // example, ids [9, 4] with found tracks [4, 7, 9] give [9, 4, 7].
            for (Long id : myMusicIds) {
                while (iterator.hasNext()) {
                    MusicInfo musicInfo = iterator.next();
                    if (musicInfo != null && MusicInfo.idOf(musicInfo) == id) {
                        myMusicList.add(musicInfo);
                        iterator.remove();
                        break;
                    }
                }
                // A fresh iterator restarts the search from the head for the next id, since the
                // break left the old one partway through.
                iterator = customMusics.iterator();
            }
            if (customMusics.size() > 0)
                myMusicList.addAll(customMusics);
            resultCallback.onResult(isAll ? allMusic : myMusicList);
        }

    }

    /**
     * Looks up a track by display-name prefix and returns the id of the first row, newest modified
     * first, whose name contains ".mp3". A row with no _id column gives 0. With no match or a
     * failed query, it returns lastMusicId from the latest scan.
     */
    public long findMusicId(MusicInfo info) {
        String condition = mediaFilter + " AND _display_name like ?";
        // The name is a bound LIKE argument, so % or _ inside it still act as wildcards. A null
        // display name becomes the pattern "null%" through string concatenation.
        String[] args = {MusicInfo.displayNameOf(info) + "%"};
        Cursor cursor = null;
        try {
            cursor = resolver.query(filesUri, projection, condition, args, sortOrder);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int nameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
                    String name = nameIndex == -1 ? "" : cursor.getString(nameIndex);

                    int idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                    long id = idIndex == -1 ? 0 : cursor.getLong(idIndex);

                    if (name != null && name.contains(".mp3")) {
                        return id;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return lastMusicId;
    }

    /**
     * Returns the shared static list itself, so a later loadMusic clears and refills what callers
     * already hold.
     */
    public List<MusicInfo> getAllMusic() {
        return allMusic;
    }

    /**
     * Reads the ids from the AppStore cache first. Otherwise it parses the JSON string stored
     * under the same key through AppUtils, with "[]" as the default. An exception or a null result
     * yields an empty list, so callers never get null.
     */
    public List<Long> getMyMusicIds() {
        List<Long> ids;
        try {
            ids = AppStore.getInstance().getCachedObject("my_music_list", Long.class);
            if (ids == null) {
                ids = GsonUtils2.createGson().fromJson(AppUtils.getString("my_music_list", "[]"), new TypeToken<List<Long>>() {
                }.getType());
            }
        } catch (Exception e) {
            ids = new ArrayList<>();
        }
        if (ids == null)
            ids = new ArrayList<>();
        return ids;
    }
}
