/*
 * Stand-in backend (not the real service): the growUp community backend (growup/api/...), part 1 — posts
 * of every kind (mood journal user_vlog, square posts/dynamics, tree-hole posts, life questions, stories:
 * api/uservlog), likes, comments, replies, follows, joins, reports (api/useraction), categories and tags
 * (api/common) and the message centre (api/message). Lists are bare arrays paged by page/limit; every
 * answer is BaseResp/ResponseX {Code, Message, Data}. Counts (likes, comments, fans ...) are counted
 * from the store, so they follow every change.
 */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class CommunityRoutes {
    static final String G = "growup/api/";

    private CommunityRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        posts(s, st);
        actions(s, st);
        common(s, st);
        messages(s, st);
    }

    // ---------------------------------------------------------------- api/uservlog

    private static void posts(StubServer s, Store st) {
        s.on("GET", G + "uservlog/count", req -> AccountRoutes.withUser(st, req, u -> {
            String type = req.q("type", "user_vlog");
            Set<String> days = new LinkedHashSet<>();
            for (JsonObject p : st.table("posts")) {
                if (J.eq(p, "user_id", req.uid()) && types(type).contains(J.s(p, "type"))) {
                    days.add(J.day(J.i(p, "createtime", 0) * 1000L));
                }
            }
            return Envelope.ok(J.o("vlog_day", days.size(), "currDate", J.day(System.currentTimeMillis())));
        }));
        s.on("GET", G + "uservlog/list", req -> {
            List<String> types = types(req.q("type", ""));
            // The mood journal (user_vlog alone, or a month/day view, or "my" stories) is the viewer's own.
            boolean own = (types.size() == 1 && types.get(0).equals("user_vlog")) || types.contains("story_community_my")
                    || "month".equals(req.q("date_type", "")) || "day".equals(req.q("date_type", ""));
            if (own) return AccountRoutes.withUser(st, req, u -> Envelope.ok(postList(st, req, types, req.uid())));
            return AccountRoutes.withViewer(st, req, u -> Envelope.ok(postList(st, req, types, null)));
        });
        s.on("GET", G + "uservlog/detail", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject p = st.find("posts", "id", req.q("id", ""));
            if (p == null || !visible(p, req.uid())) return Envelope.fail("内容不存在或已删除");
            return Envelope.ok(post(st, p, req.uid()));
        }));
        s.on("GET", G + "uservlog/randGenerateFlowerName", req -> AccountRoutes.withUser(st, req, u ->
                Envelope.ok(J.o("name", flowerName(st)))));
        s.on("POST", G + "uservlog/add", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            String type = J.s(b, "type");
            if (type == null) return Envelope.fail("缺少类型");
            if (J.s(b, "content") == null && J.s(b, "title") == null && J.strings(b, "image").isEmpty()
                    && J.strings(b, "video").isEmpty()) {
                return Envelope.fail("请输入内容");
            }
            int topicId = J.i(b, "topic_id", 0);
            if (topicId > 0 && st.find("topics", "id", topicId) == null) return Envelope.fail("话题不存在");
            int id = st.nextInt();
            JsonObject p = J.o("id", id, "user_id", req.uid(), "type", type, "title", J.s(b, "title", ""),
                    "content", J.s(b, "content", ""), "image", J.strings(b, "image"), "video", J.strings(b, "video"),
                    "cover_image", new ArrayList<String>(), "createtime", J.now(), "position", J.s(b, "position", ""),
                    "mood", J.i(b, "mood", 0), "emotion_source", J.i(b, "emotion_source", 0),
                    "is_anonymous", J.i(b, "is_anonymous", 0), "is_open", J.i(b, "is_open", 1), "is_top", 0,
                    "top_title", "", "top_time", 0, "topic_id", topicId, "hobby_circle_id", J.i(b, "hobby_circle_id", 0),
                    "story_collection_id", J.i(b, "story_collection_id", 0), "share_num", 0, "status", 1,
                    "user_flower_name", J.i(b, "is_anonymous", 0) == 1 || "hole_post".equals(type) ? J.s(b, "user_flower_name", flowerName(st)) : "");
            st.table("posts").add(0, p);
            if (topicId > 0 && !joined(st, req.uid(), 0, topicId)) join(st, req.uid(), 0, topicId, 0);
            return Envelope.ok(id);
        }));
        s.on("POST", G + "uservlog/del", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject p = st.find("posts", "id", J.s(req.json(), "id"));
            if (p == null) return Envelope.fail("内容不存在或已删除");
            JsonObject topic = st.find("topics", "id", J.i(p, "topic_id", 0));
            boolean admin = topic != null && J.eq(topic, "user_id", req.uid());
            if (!J.eq(p, "user_id", req.uid()) && !admin) return Envelope.fail("无权删除");
            st.table("posts").remove(p);
            st.table("comments").removeIf(c -> J.eq(c, "post_id", J.s(p, "id")));
            return Envelope.ok(1);
        }));
        s.on("POST", G + "uservlog/setVlogTop", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject p = st.find("posts", "id", J.s(b, "id"));
            if (p == null) return Envelope.fail("内容不存在或已删除");
            JsonObject topic = st.find("topics", "id", J.s(b, "topicId", J.s(p, "topic_id")));
            if (topic == null || !J.eq(topic, "user_id", req.uid())) return Envelope.fail("只有话题管理员可以置顶");
            int top = J.i(b, "is_top", 0);
            p.addProperty("is_top", top);
            p.addProperty("top_title", J.s(b, "top_title", ""));
            p.addProperty("top_time", top == 1 ? J.i(b, "top_time", (int) J.now()) : 0);
            return Envelope.ok(1);
        }));
        s.on("POST", G + "uservlog/setRealname", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject p = st.find("posts", "id", J.s(req.json(), "id"));
            if (p == null || !J.eq(p, "user_id", req.uid())) return Envelope.fail("内容不存在或已删除");
            p.addProperty("is_anonymous", J.i(req.json(), "is_anonymous", 0));
            if (J.i(p, "is_anonymous", 0) == 1 && J.s(p, "user_flower_name") == null) p.addProperty("user_flower_name", flowerName(st));
            return Envelope.ok(1);
        }));
    }

    /** The filtered, ordered page of posts for a list request. */
    private static JsonArray postList(Store st, StubServer.Request req, List<String> types, String ownerOnly) {
        String viewer = req.uid();
        String search = req.q("search", null);
        String order = req.q("order", "createtime");
        List<String> kinds = new ArrayList<>(types);
        if (kinds.remove("story_community_my")) kinds.add("story_community");
        List<JsonObject> rows = J.filter(st.table("posts"), p -> {
            if (!kinds.isEmpty() && !kinds.contains(J.s(p, "type"))) return false;
            if (ownerOnly != null && !J.eq(p, "user_id", ownerOnly)) return false;
            if (!visible(p, viewer)) return false;
            // Shared feeds leave out private journal entries, the author's own too.
            if (ownerOnly == null && "user_vlog".equals(J.s(p, "type")) && J.i(p, "is_open", 1) == 0) return false;
            if (req.query.containsKey("topic_id") && !J.eq(p, "topic_id", req.q("topic_id", ""))) return false;
            if (req.query.containsKey("story_collection_id") && !J.eq(p, "story_collection_id", req.q("story_collection_id", ""))) return false;
            if (req.query.containsKey("is_top") && !J.eq(p, "is_top", req.q("is_top", "0"))) return false;
            // status 1 lists shown posts, 0 the posts a topic admin removed.
            if (req.query.containsKey("status") && J.i(p, "status", 1) != req.qi("status", 1)) return false;
            if (search != null && !(J.s(p, "content", "") + J.s(p, "title", "")).contains(search)) return false;
            // The square's 关注 tab: posts of the authors the viewer follows.
            if ("follow".equals(order) && !follows(st, viewer, J.s(p, "user_id"))) return false;
            return inDate(p, req.q("date_type", "all"), req.q("date", ""));
        });
        Comparator<JsonObject> byTime = Comparator.comparingLong(p -> -(long) J.i(p, "createtime", 0));
        if ("comment_num".equals(order)) {
            rows.sort(Comparator.<JsonObject>comparingInt(p -> -commentCount(st, p)).thenComparing(byTime));
        } else if ("like_num".equals(order)) {
            rows.sort(Comparator.<JsonObject>comparingInt(p -> -praiseCount(st, 0, J.s(p, "id"))).thenComparing(byTime));
        } else if ("1".equals(req.q("is_top", ""))) {
            rows.sort(Comparator.<JsonObject>comparingLong(p -> -(long) J.i(p, "top_time", 0)).thenComparing(byTime));
        } else {
            rows.sort(byTime);
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : J.slice(rows, req.qi("page", 1), req.qi("limit", 10))) out.add(post(st, p, viewer));
        return out;
    }

    private static boolean inDate(JsonObject p, String dateType, String date) {
        if (date == null || date.isEmpty() || "all".equals(dateType)) return true;
        String[] d = date.split("-");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(J.i(p, "createtime", 0) * 1000L);
        try {
            if (c.get(Calendar.YEAR) != Integer.parseInt(d[0].trim())) return false;
            if (d.length > 1 && c.get(Calendar.MONTH) + 1 != Integer.parseInt(d[1].trim())) return false;
            return !"day".equals(dateType) || d.length < 3 || c.get(Calendar.DAY_OF_MONTH) == Integer.parseInt(d[2].trim());
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** A private journal entry (user_vlog not opened) is seen by its author only. */
    static boolean visible(JsonObject p, String viewer) {
        boolean priv = "user_vlog".equals(J.s(p, "type")) && J.i(p, "is_open", 1) == 0;
        return !priv || J.eq(p, "user_id", viewer);
    }

    /** A post as the list and detail beans read it (MultiFunctionModel, CommonDetailModel, MultiFunctionDetailsModel). */
    static JsonObject post(Store st, JsonObject p, String viewer) {
        JsonObject o = p.deepCopy();
        String id = J.s(p, "id");
        String owner = J.s(p, "user_id");
        boolean anon = J.i(p, "is_anonymous", 0) == 1;
        o.addProperty("like_num", praiseCount(st, 0, id));
        o.addProperty("comment_num", commentCount(st, p));
        o.addProperty("userPriseStatus", praised(st, viewer, 0, id) ? 1 : 0);
        o.addProperty("is_my", owner != null && owner.equals(viewer) ? 1 : 0);
        o.addProperty("is_creator", owner != null && owner.equals(viewer) ? 1 : 0);
        o.addProperty("is_follow_user", follows(st, viewer, owner) ? 1 : 0);
        JsonObject user = user(st, owner, viewer);
        if (anon && !J.eq(p, "user_id", viewer)) {
            user = J.o("id", 0, "user_id", "", "nickname", J.s(p, "user_flower_name", "匿名"), "avatar", "");
        }
        o.add("user", user);
        JsonObject mood = tag(st, "mood", J.i(p, "mood", 0));
        o.addProperty("mood_text", mood == null ? "" : J.s(mood, "name"));
        o.addProperty("mood_image", mood == null ? "" : J.s(mood, "image"));
        JsonObject src = tag(st, "life_question".equals(J.s(p, "type")) ? "qa_tag" : "emotion", J.i(p, "emotion_source", 0));
        o.addProperty("emotion_source_text", src == null ? "" : J.s(src, "name"));
        JsonObject topic = st.find("topics", "id", J.i(p, "topic_id", 0));
        o.add("topic", topic == null ? null : CommunityUserRoutes.topic(st, topic, viewer));
        JsonObject hobby = st.find("hobbies", "id", J.i(p, "hobby_circle_id", 0));
        o.add("hobby", hobby == null ? null : CommunityUserRoutes.hobby(st, hobby, viewer));
        o.addProperty("join_num", topic != null ? members(st, 0, J.s(topic, "id")) : J.i(p, "join_num", 0));
        String title = J.s(p, "title", J.s(p, "content", ""));
        o.add("ShareInfo", J.o("Title", title.length() > 30 ? title.substring(0, 30) : title, "Description", J.s(p, "content", ""),
                "PageUrl", "pages/share.html?type=" + J.s(p, "type") + "&id=" + id,
                "ImageUrl", J.strings(p, "image").isEmpty() ? "files/share.png" : J.strings(p, "image").get(0)));
        if ("life_question".equals(J.s(p, "type"))) {
            JsonObject last = null;
            for (JsonObject c : st.table("comments")) {
                if (J.eq(c, "post_id", id) && J.i(c, "parent_id", 0) == 0
                        && (last == null || J.i(c, "createtime", 0) >= J.i(last, "createtime", 0))) last = c;
            }
            o.add("last_answer", last == null ? null : J.o("id", J.i(last, "id", 0), "user_id", J.s(last, "user_id"),
                    "content", J.s(last, "content", ""), "createtime", J.i(last, "createtime", 0),
                    "like_num", praiseCount(st, 1, J.s(last, "id")), "user", user(st, J.s(last, "user_id"), viewer)));
        }
        return o;
    }

    /** A raw post as StoryModel reads it (image and video are single texts). */
    static JsonObject rawStory(Store st, JsonObject p, String viewer) {
        JsonObject o = p.deepCopy();
        List<String> img = J.strings(p, "image");
        List<String> vid = J.strings(p, "video");
        o.addProperty("image", img.isEmpty() ? "" : img.get(0));
        o.addProperty("video", vid.isEmpty() ? "" : vid.get(0));
        o.addProperty("like_num", praiseCount(st, 0, J.s(p, "id")));
        o.addProperty("comment_num", commentCount(st, p));
        o.addProperty("mdate", J.day(J.i(p, "createtime", 0) * 1000L));
        o.add("user", user(st, J.s(p, "user_id"), viewer));
        return o;
    }

    static int commentCount(Store st, JsonObject p) {
        int n = 0;
        for (JsonObject c : st.table("comments")) if (J.eq(c, "post_id", J.s(p, "id"))) n++;
        return n;
    }

    private static JsonObject tag(Store st, String type, int id) {
        return id == 0 ? null : J.first(st.table("basicConfig"), t -> J.eq(t, "type", type) && J.eq(t, "id", id));
    }

    private static String flowerName(Store st) {
        List<JsonObject> names = st.table("flowerNames");
        if (names.isEmpty()) return "匿名花";
        return J.s(names.get((int) (Math.random() * names.size())), "name");
    }

    static List<String> types(String type) {
        List<String> out = new ArrayList<>();
        for (String t : type.split(",")) if (!t.trim().isEmpty()) out.add(t.trim());
        return out;
    }

    // ---------------------------------------------------------------- api/useraction

    private static void actions(StubServer s, Store st) {
        s.on("POST", G + "useraction/praise", req -> AccountRoutes.withUser(st, req, u -> {
            int type = req.qi("item_type", 0);
            String id = req.q("item_id", "");
            JsonObject target = type == 0 ? st.find("posts", "id", id) : st.find("comments", "id", id);
            if (target == null) return Envelope.fail("内容不存在或已删除");
            boolean on = req.qi("is_praise", 1) == 1;
            boolean was = praised(st, req.uid(), type, id);
            if (on && !was) {
                st.table("praises").add(J.o("user_id", req.uid(), "item_type", type, "item_id", id, "createtime", J.now()));
                JsonObject post = type == 0 ? target : st.find("posts", "id", J.s(target, "post_id"));
                notify(st, J.s(target, "user_id"), type, req.uid(), type == 0 ? J.o("type", "praise", "id", 0, "content", "")
                        : ref("comment", target), ref(J.s(post, "type"), post));
            } else if (!on && was) {
                st.table("praises").removeIf(x -> J.eq(x, "user_id", req.uid()) && J.eq(x, "item_type", type) && J.eq(x, "item_id", id));
            }
            return Envelope.ok(praiseCount(st, type, id));
        }));
        s.on("GET", G + "useraction/view", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject topic = st.find("topics", "id", req.q("item_id", ""));
            if (topic == null) return Envelope.fail("话题不存在");
            topic.addProperty("view_num", J.i(topic, "view_num", 0) + 1);
            if (req.uid() != null) {
                st.table("views").removeIf(v -> J.eq(v, "user_id", req.uid()) && J.eq(v, "item_id", J.s(topic, "id")));
                st.table("views").add(0, J.o("user_id", req.uid(), "item_type", req.qi("item_type", 0), "item_id", J.i(topic, "id", 0)));
            }
            return Envelope.ok(J.i(topic, "view_num", 0));
        }));
        s.on("POST", G + "useraction/report", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            int type = J.i(b, "item_type", 0);
            JsonObject target = type == 0 ? st.find("posts", "id", J.s(b, "item_id")) : type == 3 ? st.userById(J.s(b, "item_id"))
                    : st.find("comments", "id", J.s(b, "item_id"));
            JsonObject reason = J.first(st.table("basicConfig"), t -> J.eq(t, "type", "report") && J.eq(t, "id", J.s(b, "reason_id")));
            String about = target == null ? null : J.s(target, "user_id", J.s(target, "Id"));
            st.table("reports").add(0, J.o("id", st.nextInt(), "user_id", req.uid(), "target_user_id", about,
                    "item_type", type, "item_id", J.s(b, "item_id"), "reason", reason == null ? "其他" : J.s(reason, "name"),
                    "content", J.s(b, "content", ""), "item_content", target == null ? "" : J.s(target, "content", J.s(target, "NickName", "")),
                    "createtime", J.now()));
            return Envelope.ok(1);
        }));
        s.on("GET", G + "useraction/share", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject p = req.qi("item_type", 0) == 0 ? st.find("posts", "id", req.q("item_id", "")) : st.find("comments", "id", req.q("item_id", ""));
            if (p == null) return Envelope.fail("内容不存在或已删除");
            p.addProperty("share_num", J.i(p, "share_num", 0) + 1);
            return Envelope.ok(J.i(p, "share_num", 0));
        }));
        s.on("GET", G + "useraction/join", req -> AccountRoutes.withUser(st, req, u -> {
            int type = req.qi("item_type", 0);
            String id = req.q("item_id", "");
            if (joinTarget(st, type, id) == null) return Envelope.fail("内容不存在");
            if (!joined(st, req.uid(), type, id)) join(st, req.uid(), type, id, 0);
            return Envelope.ok(members(st, type, id));
        }));
        s.on("GET", G + "useraction/quit", req -> AccountRoutes.withUser(st, req, u -> {
            int type = req.qi("item_type", 0);
            String id = req.q("item_id", "");
            JsonObject target = joinTarget(st, type, id);
            if (target == null) return Envelope.fail("内容不存在");
            if (J.eq(target, "user_id", req.uid())) return Envelope.fail("创建者不能退出");
            st.table("joins").removeIf(j -> J.eq(j, "user_id", req.uid()) && J.eq(j, "item_type", type) && J.eq(j, "item_id", id));
            return Envelope.ok(members(st, type, id));
        }));
        s.on("POST", G + "useraction/remove", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            int type = J.i(b, "item_type", 0);
            String id = J.s(b, "item_id");
            JsonObject target = joinTarget(st, type, id);
            if (target == null) return Envelope.fail("内容不存在");
            if (!J.eq(target, "user_id", req.uid())) return Envelope.fail("只有管理员可以移除成员");
            if (J.eq(b, "user_id", req.uid())) return Envelope.fail("不能移除自己");
            st.table("joins").removeIf(j -> J.eq(j, "user_id", J.s(b, "user_id")) && J.eq(j, "item_type", type) && J.eq(j, "item_id", id));
            return Envelope.ok(members(st, type, id));
        }));
        s.on("GET", G + "useraction/getCommentReplyList", req -> AccountRoutes.withViewer(st, req, u -> {
            String postId = req.q("item_id", "");
            List<JsonObject> rows = J.filter(st.table("comments"), c -> J.eq(c, "post_id", postId) && J.i(c, "parent_id", 0) == 0);
            rows.sort(Comparator.comparingLong(c -> -(long) J.i(c, "createtime", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject c : J.slice(rows, req.qi("page", 1), req.qi("limit", 0))) out.add(comment(st, c, req.uid()));
            return Envelope.ok(out);
        }));
        s.on("GET", G + "useraction/getCommentInfo", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject c = st.find("comments", "id", req.q("comment_id", ""));
            if (c == null) return Envelope.fail("评论不存在或已删除");
            return Envelope.ok(comment(st, c, req.uid()));
        }));
        s.on("POST", G + "useraction/comment", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject post = st.find("posts", "id", J.s(b, "item_id"));
            if (post == null || !visible(post, req.uid())) return Envelope.fail("内容不存在或已删除");
            if (J.s(b, "content") == null && J.strings(b, "image").isEmpty()) return Envelope.fail("请输入评论内容");
            JsonObject c = J.o("id", st.nextInt(), "post_id", J.i(post, "id", 0), "parent_id", 0, "reply_id", 0,
                    "replied_user_id", J.s(post, "user_id"), "user_id", req.uid(), "content", J.s(b, "content", ""),
                    "image", J.strings(b, "image"), "createtime", J.now());
            st.table("comments").add(c);
            notify(st, J.s(post, "user_id"), 3, req.uid(), ref("comment", c), ref(J.s(post, "type"), post));
            return Envelope.ok(J.i(c, "id", 0));
        }));
        s.on("POST", G + "useraction/reply", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject to = st.find("comments", "id", J.s(b, "item_id"));
            if (to == null) return Envelope.fail("评论不存在或已删除");
            if (J.s(b, "content") == null) return Envelope.fail("请输入回复内容");
            int top = J.i(to, "parent_id", 0) == 0 ? J.i(to, "id", 0) : J.i(to, "parent_id", 0);
            JsonObject c = J.o("id", st.nextInt(), "post_id", J.i(to, "post_id", 0), "parent_id", top,
                    "reply_id", J.i(to, "parent_id", 0) == 0 ? 0 : J.i(to, "id", 0), "replied_user_id", J.s(to, "user_id"),
                    "user_id", req.uid(), "content", J.s(b, "content", ""), "image", J.strings(b, "image"), "createtime", J.now());
            st.table("comments").add(c);
            notify(st, J.s(to, "user_id"), J.i(to, "parent_id", 0) == 0 ? 4 : 5, req.uid(), ref("reply", c), ref("comment", to));
            return Envelope.ok(J.i(c, "id", 0));
        }));
        s.on("POST", G + "useraction/delComment", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject c = st.find("comments", "id", J.s(req.json(), "id"));
            if (c == null) return Envelope.fail("评论不存在或已删除");
            JsonObject post = st.find("posts", "id", J.s(c, "post_id"));
            if (!J.eq(c, "user_id", req.uid()) && !(post != null && J.eq(post, "user_id", req.uid()))) return Envelope.fail("无权删除");
            String id = J.s(c, "id");
            st.table("comments").removeIf(x -> x == c || J.eq(x, "parent_id", id));
            return Envelope.ok(1);
        }));
        s.on("POST", G + "useraction/removeFans", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject f = st.find("follows", "id", J.s(req.json(), "follow_id"));
            if (f == null || !J.eq(f, "follow_user_id", req.uid())) return Envelope.fail("该用户不是你的粉丝");
            st.table("follows").remove(f);
            return Envelope.ok(1);
        }));
        s.on("GET", G + "useraction/follow", req -> AccountRoutes.withUser(st, req, u -> {
            String other = req.q("item_id", "");
            if (st.userById(other) == null) return Envelope.fail("用户不存在");
            if (other.equals(req.uid())) return Envelope.fail("不能关注自己");
            boolean on = req.qi("is_follow", 1) == 1;
            if (on && !follows(st, req.uid(), other)) {
                st.table("follows").add(J.o("id", st.nextInt(), "user_id", req.uid(), "follow_user_id", other, "createtime", J.now()));
                notify(st, other, 6, req.uid(), J.o("type", "follow", "id", 0, "content", ""), null);
            } else if (!on) {
                st.table("follows").removeIf(f -> J.eq(f, "user_id", req.uid()) && J.eq(f, "follow_user_id", other));
            }
            return Envelope.ok(follows(st, req.uid(), other) ? 1 : 0);
        }));
    }

    /** A top-level comment with its replies (CommentModel with replyList of ReplyModel). */
    static JsonObject comment(Store st, JsonObject c, String viewer) {
        JsonObject o = c.deepCopy();
        String id = J.s(c, "id");
        o.addProperty("like_num", praiseCount(st, J.i(c, "parent_id", 0) == 0 ? 1 : 2, id));
        o.addProperty("userPriseStatus", praised(st, viewer, J.i(c, "parent_id", 0) == 0 ? 1 : 2, id) ? 1 : 0);
        o.add("user", user(st, J.s(c, "user_id"), viewer));
        JsonArray replies = new JsonArray();
        for (JsonObject r : st.table("comments")) {
            if (!J.eq(r, "parent_id", id)) continue;
            JsonObject x = r.deepCopy();
            x.addProperty("like_num", praiseCount(st, 2, J.s(r, "id")));
            x.addProperty("userPriseStatus", praised(st, viewer, 2, J.s(r, "id")) ? 1 : 0);
            x.add("user", user(st, J.s(r, "user_id"), viewer));
            x.add("replied_user", user(st, J.s(r, "replied_user_id"), viewer));
            replies.add(x);
        }
        o.addProperty("reply_num", replies.size());
        o.add("replyList", replies);
        o.addProperty("share_num", J.i(c, "share_num", 0));
        return o;
    }

    private static JsonObject ref(String type, JsonObject row) {
        if (row == null) return null;
        String text = J.s(row, "title", J.s(row, "content", ""));
        return J.o("type", type, "id", J.i(row, "id", 0), "content", text);
    }

    /** A message to a user about another user's action (none to oneself). */
    static void notify(Store st, String to, int type, String from, JsonObject first, JsonObject second) {
        if (to == null || to.equals(from)) return;
        st.table("messages").add(0, J.o("id", st.nextInt(), "to_user_id", to, "type", type, "content", "",
                "createtime", J.now(), "is_read", 0, "operate_user_id", from, "first_operate_object", first,
                "second_operate_object", second));
    }

    static int praiseCount(Store st, int type, String id) {
        int n = 0;
        for (JsonObject p : st.table("praises")) if (J.eq(p, "item_type", type) && J.eq(p, "item_id", id)) n++;
        return n;
    }

    static boolean praised(Store st, String user, int type, String id) {
        if (user == null) return false;
        for (JsonObject p : st.table("praises")) {
            if (J.eq(p, "user_id", user) && J.eq(p, "item_type", type) && J.eq(p, "item_id", id)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- joins and follows

    /** The joinable thing: 0 topic, 1 hobby group, 2 story collection. */
    static JsonObject joinTarget(Store st, int type, String id) {
        return st.find(type == 0 ? "topics" : type == 1 ? "hobbies" : "stories", "id", id);
    }

    static boolean joined(Store st, String user, int type, Object id) {
        if (user == null) return false;
        return J.first(st.table("joins"), j -> J.eq(j, "user_id", user) && J.eq(j, "item_type", type) && J.eq(j, "item_id", id)) != null;
    }

    static void join(Store st, String user, int type, Object id, int admin) {
        st.table("joins").add(J.o("user_id", user, "item_type", type, "item_id", Integer.parseInt(String.valueOf(id)),
                "is_admin", admin, "createtime", J.now()));
    }

    static int members(Store st, int type, String id) {
        return J.filter(st.table("joins"), j -> J.eq(j, "item_type", type) && J.eq(j, "item_id", id)).size();
    }

    static boolean follows(Store st, String user, String other) {
        if (user == null || other == null) return false;
        return J.first(st.table("follows"), f -> J.eq(f, "user_id", user) && J.eq(f, "follow_user_id", other)) != null;
    }

    static int followCount(Store st, String user) {
        return J.filter(st.table("follows"), f -> J.eq(f, "user_id", user)).size();
    }

    static int fansCount(Store st, String user) {
        return J.filter(st.table("follows"), f -> J.eq(f, "follow_user_id", user)).size();
    }

    static int friendCount(Store st, String user) {
        return J.filter(st.table("follows"), f -> J.eq(f, "user_id", user) && follows(st, J.s(f, "follow_user_id"), user)).size();
    }

    /** Likes a user received on posts and comments. */
    static int likesReceived(Store st, String user) {
        int n = 0;
        for (JsonObject p : st.table("praises")) {
            JsonObject item = J.i(p, "item_type", 0) == 0 ? st.find("posts", "id", J.s(p, "item_id")) : st.find("comments", "id", J.s(p, "item_id"));
            if (item != null && J.eq(item, "user_id", user)) n++;
        }
        return n;
    }

    /** The common backend's user (UserInfo) with the counts the mine screens show. */
    static JsonObject withCounts(Store st, JsonObject u, String viewer) {
        String id = J.s(u, "Id");
        u.addProperty("LikeNum", likesReceived(st, id));
        u.addProperty("FollowNum", followCount(st, id));
        u.addProperty("FunsNum", fansCount(st, id));
        u.addProperty("FriendNum", friendCount(st, id));
        u.addProperty("IsFollow", follows(st, viewer, id) ? 1 : 0);
        JsonObject note = J.first(st.table("notenames"), n -> J.eq(n, "user_id", viewer) && J.eq(n, "item_id", id));
        u.addProperty("NoteName", note == null ? "" : J.s(note, "notename", ""));
        JsonObject expert = st.find("experts", "UserId", id);
        u.addProperty("IsExpert", expert != null);
        u.addProperty("ExpertId", expert == null ? "" : J.s(expert, "Id"));
        return u;
    }

    /** A user as the community beans read it (UserModel, snake_case). */
    static JsonObject user(Store st, String id, String viewer) {
        JsonObject u = id == null ? null : st.userById(id);
        if (u == null) return J.o("id", 0, "user_id", id, "nickname", "已注销用户", "avatar", "");
        JsonObject note = viewer == null ? null : J.first(st.table("notenames"), n -> J.eq(n, "user_id", viewer) && J.eq(n, "item_id", id));
        JsonObject fan = J.first(st.table("follows"), f -> J.eq(f, "user_id", id) && J.eq(f, "follow_user_id", viewer));
        boolean iFollow = follows(st, viewer, id);
        return J.o("id", J.i(u, "Id", 0), "user_id", id, "avatar", J.s(u, "HeadImageUrl", ""), "nickname", J.s(u, "NickName", ""),
                "username", J.s(u, "UserName", ""), "gender", J.i(u, "SexType", 0),
                "mobile", id.equals(viewer) ? J.s(u, "PhoneNumber", "") : "", "like_num", likesReceived(st, id),
                "follow_id", fan == null ? 0 : J.i(fan, "id", 0), "follow_num", followCount(st, id), "funs_num", fansCount(st, id),
                "friend_num", friendCount(st, id), "notename", note == null ? "" : J.s(note, "notename", ""),
                "birthday", J.s(u, "Birthday", ""), "bio", J.s(u, "Description", ""), "background_image", J.s(u, "BackgroundImage", ""),
                "send_msg_range", 0, "is_mutual_follow", iFollow && fan != null ? 1 : 0,
                "is_allow_view_follow_topic", flag(u, "IsAllowFollowTopic"), "is_allow_view_follow_user", flag(u, "IsAllowFollowUser"),
                "is_allow_view_vlog", flag(u, "IsAllowVlog"), "is_allow_view_comment", flag(u, "IsAllowComment"),
                "is_allow_private_letter", flag(u, "IsAllowLetter"), "is_allow_view_dynamic", flag(u, "IsAllowDynamic"),
                "is_follow", iFollow ? 1 : 0, "is_expert", st.find("experts", "UserId", id) != null ? 1 : 0);
    }

    /** Privacy switches default to allowed. */
    private static int flag(JsonObject u, String key) {
        return !u.has(key) || J.b(u, key) ? 1 : 0;
    }

    // ---------------------------------------------------------------- api/common

    private static void common(StubServer s, Store st) {
        s.on("GET", G + "common/getCategoryList", req -> AccountRoutes.withViewer(st, req, u -> {
            String type = req.q("type", "");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.table("growCategories")) {
                if (J.eq(c, "type", type)) out.add(J.o("id", J.i(c, "id", 0), "name", J.s(c, "name")));
            }
            return Envelope.ok(out);
        }));
        s.on("GET", G + "common/getBasicConfig", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.table("basicConfig")) {
                if (J.eq(c, "type", req.q("type", ""))) {
                    out.add(J.o("id", J.i(c, "id", 0), "name", J.s(c, "name"), "image", J.s(c, "image", "")));
                }
            }
            return Envelope.ok(out);
        }));
    }

    // ---------------------------------------------------------------- api/message

    /** Message kinds per group: interaction 0-5, new friends 6, system notices 7-8. */
    private static final String[][] GROUPS = {{"interaction", "0,1,2,3,4,5"}, {"new_friend", "6"}, {"system", "7,8"}};

    private static void messages(StubServer s, Store st) {
        s.on("GET", G + "message/getMessageType", req -> AccountRoutes.withUser(st, req, u -> {
            JsonArray out = new JsonArray();
            for (String[] g : GROUPS) {
                List<JsonObject> mine = myMessages(st, req.uid(), types(g[1]));
                boolean unread = J.first(mine, m -> !read(m, req.uid())) != null;
                out.add(J.o("type", g[0], "is_unread_msg", unread ? 1 : 0,
                        "msg", mine.isEmpty() ? null : message(st, mine.get(0), req.uid())));
            }
            return Envelope.ok(out);
        }));
        s.on("GET", G + "message/list", req -> AccountRoutes.withUser(st, req, u -> {
            JsonArray out = new JsonArray();
            List<JsonObject> mine = myMessages(st, req.uid(), types(req.q("type", "")));
            for (JsonObject m : J.slice(mine, req.qi("page", 1), req.qi("limit", 10))) out.add(message(st, m, req.uid()));
            return Envelope.ok(out);
        }));
        s.on("GET", G + "message/isUnreadMsg", req -> AccountRoutes.withUser(st, req, u -> {
            boolean unread = J.first(st.table("messages"), m -> isFor(m, req.uid()) && !read(m, req.uid())) != null;
            return Envelope.ok(J.o("is_read", unread ? 0 : 1));
        }));
        s.on("POST", G + "message/setReaded", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject m = st.find("messages", "id", J.s(req.json(), "id"));
            if (m == null || !isFor(m, req.uid())) return Envelope.fail("消息不存在");
            if (J.s(m, "to_user_id") == null) {
                if (!m.has("read_by")) m.add("read_by", new JsonArray());
                if (!read(m, req.uid())) m.getAsJsonArray("read_by").add(req.uid());
            } else {
                m.addProperty("is_read", 1);
            }
            return Envelope.ok(1);
        }));
    }

    /** System notices (to_user_id empty) go to everyone; the rest to one user. */
    private static boolean isFor(JsonObject m, String user) {
        return J.s(m, "to_user_id") == null || J.eq(m, "to_user_id", user);
    }

    /** Whether this user has read the message (a notice to everyone keeps its readers). */
    private static boolean read(JsonObject m, String user) {
        if (J.s(m, "to_user_id") != null) return J.i(m, "is_read", 0) == 1;
        return m.has("read_by") && m.getAsJsonArray("read_by").contains(new com.google.gson.JsonPrimitive(user));
    }

    private static List<JsonObject> myMessages(Store st, String user, List<String> kinds) {
        List<JsonObject> out = J.filter(st.table("messages"), m -> isFor(m, user) && (kinds.isEmpty() || kinds.contains(J.s(m, "type"))));
        out.sort(Comparator.comparingLong(m -> -(long) J.i(m, "createtime", 0)));
        return out;
    }

    private static JsonObject message(Store st, JsonObject m, String viewer) {
        JsonObject o = m.deepCopy();
        o.remove("read_by");
        o.addProperty("is_read", read(m, viewer) ? 1 : 0);
        String from = J.s(m, "operate_user_id");
        o.add("operate_user", from == null ? null : user(st, from, viewer));
        return o;
    }
}
