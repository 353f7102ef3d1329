package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The community (plaza) backend under /community/: posts, likes and their notices, the read
 * marks of followed posts; the user comes from the user-id and user-token headers.
 */
final class CommunityHandler {
    private static final int PAGE = 20;
    private final ApiState state;

    CommunityHandler(ApiState state) {
        this.state = state;
    }

    String handle(String path, String userId, String token, String body) {
        Map<String, String> f = ApiHandler.parseForm(body);
        synchronized (state) {
            ApiState.Account me;
            try {
                me = state.byToken(Integer.parseInt(userId), token);
            } catch (NumberFormatException e) {
                me = null;
            }
            if (me == null) return ApiHandler.envelope(400, "please sign in again", JsonNull.INSTANCE, "");
            try {
                return ApiHandler.envelope(200, "ok", run(path, me, f), "");
            } catch (ApiFailure e) {
                return ApiHandler.envelope(e.status, e.getMessage(), JsonNull.INSTANCE, e.errorData);
            }
        }
    }

    private com.google.gson.JsonElement run(String path, ApiState.Account me, Map<String, String> f) throws ApiFailure {
        switch (path) {
            case "/community/posts/create": {
                String content = f.getOrDefault("content", "");
                String media = f.getOrDefault("media", "[]");
                if (content.trim().isEmpty() && JsonParser.parseString(media).getAsJsonArray().size() == 0) {
                    throw new ApiFailure(1003, "empty post");
                }
                ApiState.Post p = new ApiState.Post(state.nextPostId++, me.id, number(f, "type"), content, media);
                state.posts.add(p);
                return new JsonPrimitive(String.valueOf(p.id));
            }
            case "/community/posts/list": {
                String type = f.getOrDefault("type", "recommend");
                int target = number(f, "user_id");
                long cursor = number(f, "cursor");
                JsonArray data = new JsonArray();
                long last = 0;
                for (int i = state.posts.size() - 1; i >= 0 && data.size() < PAGE; i--) {
                    ApiState.Post p = state.posts.get(i);
                    if (cursor > 0 && p.id >= cursor) continue;
                    if (type.equals("follow") && !me.following.contains(p.userId)) continue;
                    if (type.equals("user") && p.userId != target) continue;
                    data.add(post(p, me));
                    last = p.id;
                }
                JsonObject o = new JsonObject();
                o.add("data", data);
                o.addProperty("cursor", last);
                return o;
            }
            case "/community/posts/like": {
                ApiState.Post p = find(number(f, "posts_id"));
                if ("1".equals(f.get("like"))) {
                    if (p.likes.add(me.id) && p.userId != me.id) {
                        state.notices.add(new ApiState.Notice(state.nextNoticeId++, p.userId, 2, p.id, me.nickname + " liked your post"));
                    }
                } else {
                    p.likes.remove(me.id);
                }
                return post(p, me);
            }
            case "/community/posts/likes": {
                ApiState.Post p = find(number(f, "posts_id"));
                int page = Math.max(1, number(f, "page"));
                List<Integer> ids = new ArrayList<>(p.likes);
                JsonArray data = new JsonArray();
                for (int i = (page - 1) * PAGE; i < Math.min(ids.size(), page * PAGE); i++) {
                    ApiState.Account u = state.accounts.get(ids.get(i));
                    JsonObject like = new JsonObject();
                    like.add("user", user(u));
                    like.addProperty("isFollowUser", me.following.contains(u.id));
                    data.add(like);
                }
                JsonObject o = new JsonObject();
                o.add("data", data);
                o.addProperty("page", page);
                return o;
            }
            case "/community/posts/total": {
                int target = number(f, "user_id");
                int total = 0;
                for (ApiState.Post p : state.posts) if (p.userId == target) total++;
                JsonObject o = new JsonObject();
                o.addProperty("total", total);
                o.addProperty("pageCursor", String.valueOf(state.posts.isEmpty() ? 0 : state.posts.get(state.posts.size() - 1).id));
                return o;
            }
            case "/community/notice/list": {
                int lastId = number(f, "last_id");
                JsonArray data = new JsonArray();
                int unread = 0;
                for (int i = state.notices.size() - 1; i >= 0; i--) {
                    ApiState.Notice n = state.notices.get(i);
                    if (n.userId != me.id) continue;
                    if (!n.read) unread++;
                    if ((lastId > 0 && n.id >= lastId) || data.size() >= PAGE) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(n.id));
                    o.addProperty("type", n.type);
                    o.addProperty("targetType", 1);
                    o.addProperty("dataId", String.valueOf(n.postId));
                    o.addProperty("content", n.content);
                    data.add(o);
                }
                JsonObject count = new JsonObject();
                count.addProperty("totalCnt", unread);
                JsonObject o = new JsonObject();
                o.add("data", data);
                o.add("unRead", count);
                return o;
            }
            case "/community/notice/read": {
                for (ApiState.Notice n : state.notices) {
                    if (n.userId == me.id && String.valueOf(n.id).equals(f.get("id"))) n.read = true;
                }
                return new JsonObject();
            }
            case "/community/follow/read":
                state.followPostsReadAt.put(me.id, System.currentTimeMillis() / 1000);
                return new JsonObject();
            case "/community/view/show":
                state.communityViews++;
                return new JsonObject();
            case "/community/unread": {
                long readAt = state.followPostsReadAt.getOrDefault(me.id, 0L);
                int follow = 0;
                for (ApiState.Post p : state.posts) if (me.following.contains(p.userId) && p.createTime > readAt) follow++;
                int notices = 0;
                for (ApiState.Notice n : state.notices) if (n.userId == me.id && !n.read) notices++;
                JsonObject o = new JsonObject();
                o.addProperty("follow_posts", follow);
                o.addProperty("notices", notices);
                return o;
            }
            default:
                throw new ApiFailure(1404, "unknown community call " + path);
        }
    }

    private ApiState.Post find(int id) throws ApiFailure {
        for (ApiState.Post p : state.posts) if (p.id == id) return p;
        throw new ApiFailure(1002, "no such post");
    }

    private JsonObject post(ApiState.Post p, ApiState.Account me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(p.id));
        o.addProperty("content", p.content);
        JsonArray media = new JsonArray();
        for (com.google.gson.JsonElement m : JsonParser.parseString(p.media).getAsJsonArray()) media.add(m);
        o.add("mediaList", media);
        o.addProperty("userId", String.valueOf(p.userId));
        o.add("user", user(state.accounts.get(p.userId)));
        o.addProperty("createTime", p.createTime);
        o.addProperty("status", 1);
        o.addProperty("isLike", p.likes.contains(me.id));
        o.addProperty("likeCount", p.likes.size());
        return o;
    }

    /** A user as the community's posts and likes carry it. */
    private static JsonObject user(ApiState.Account u) {
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("nick_name", u.nickname);
        user.addProperty("avatar", u.avatar);
        user.addProperty("sex", u.sex);
        user.addProperty("country_id", u.countryId);
        return user;
    }

    private static int number(Map<String, String> f, String key) {
        try {
            return Integer.parseInt(f.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
