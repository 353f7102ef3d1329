package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The stand-in's room music library (hot music): the songs users uploaded and the backend
 * admitted, their files served under /files/music/, listed a page at a time by how often they were
 * downloaded; a search matches names and singers, and a reported download counts.
 */
public final class RoomMusicOps {

    static final class Song {
        final int id;
        final String name;
        final String singer;
        final int uploader;
        final String url;
        final long bytes;
        int downloads;

        Song(int id, String name, String singer, int uploader, String url, long bytes) {
            this.id = id;
            this.name = name;
            this.singer = singer;
            this.uploader = uploader;
            this.url = url;
            this.bytes = bytes;
        }
    }

    private static final List<Song> songs = new ArrayList<>();
    private static final int PAGE = 20;
    private static ApiHandler handler;

    private RoomMusicOps() {
    }

    static void register(ApiHandler h) {
        handler = h;
        h.userOp("music_list", c -> list(hot(), c.number("page", 1)));
        h.userOp("query", c -> {
            String key = c.text("key").toLowerCase(Locale.ROOT);
            List<Song> found = new ArrayList<>();
            for (Song s : hot()) {
                if (s.name.toLowerCase(Locale.ROOT).contains(key) || s.singer.toLowerCase(Locale.ROOT).contains(key)) found.add(s);
            }
            return list(found, 1);
        });
        h.userOp("add_count", c -> {
            Song song = song(c.number("id", 0));
            song.downloads++;
            return String.valueOf(song.downloads);
        });
    }

    /** A test's own call: a user's uploaded song enters the library, as the backend admits it after review. */
    public static void addSong(int uploaderId, String name, String singer, byte[] file) {
        synchronized (handler.state()) {
            int id = songs.size() + 1;
            String url = handler.server().putFile("music/" + id + ".mp3", file);
            songs.add(new Song(id, name, singer, uploaderId, url, file.length));
        }
    }

    private static Song song(int id) throws ApiFailure {
        for (Song s : songs) if (s.id == id) return s;
        throw new ApiFailure(1404, "no such song");
    }

    /** The library, most downloaded first, newest first among equals. */
    private static List<Song> hot() {
        List<Song> list = new ArrayList<>(songs);
        list.sort((a, b) -> a.downloads != b.downloads ? b.downloads - a.downloads : b.id - a.id);
        return list;
    }

    private static JsonArray list(List<Song> list, int page) {
        JsonArray a = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * PAGE; i < list.size() && a.size() < PAGE; i++) {
            Song s = list.get(i);
            ApiState.Account uploader = handler.state().accounts.get(s.uploader);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(s.id));
            o.addProperty("name", s.name);
            o.addProperty("singer", s.singer);
            o.addProperty("url", s.url);
            o.addProperty("size", String.format(Locale.ROOT, "%.2f", s.bytes / 1048576.0));
            o.addProperty("author", uploader == null ? "" : uploader.nickname);
            a.add(o);
        }
        return a;
    }
}
