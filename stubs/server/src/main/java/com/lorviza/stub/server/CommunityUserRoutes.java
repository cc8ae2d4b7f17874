/*
 * Stand-in backend (not the real service): the growUp community backend, part 2 — topics (api/topic),
 * hobby groups (api/hobby), story collections (api/story) and people (api/user: follows, fans, friends,
 * note names, reports, a user's posts, likes and comments). Bare arrays paged by page/limit in
 * {Code, Message, Data}.
 */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.lorviza.stub.server.CommunityRoutes.G;

final class CommunityUserRoutes {
    private CommunityUserRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        topics(s, st);
        hobbies(s, st);
        stories(s, st);
        users(s, st);
    }

    // ---------------------------------------------------------------- api/topic

    /** A topic (TopicModel; TopicDetailModel reads the same keys and more). */
    static JsonObject topic(Store st, JsonObject t, String viewer) {
        JsonObject o = t.deepCopy();
        String id = J.s(t, "id");
        o.addProperty("join_num", CommunityRoutes.members(st, 0, id));
        o.addProperty("is_join", CommunityRoutes.joined(st, viewer, 0, id) ? 1 : 0);
        o.addProperty("is_admin", J.eq(t, "user_id", viewer) ? 1 : 0);
        o.add("ShareInfo", J.o("Title", "#" + J.s(t, "name", "") + "#", "Description", J.s(t, "intro", ""),
                "PageUrl", "pages/share.html?type=topic&id=" + id, "ImageUrl", J.s(t, "image", "files/share.png")));
        return o;
    }

    private static void topics(StubServer s, Store st) {
        s.on("GET", G + "topic/list", req -> {
            String type = req.q("type", "all");
            if (!"all".equals(type)) return AccountRoutes.withUser(st, req, u -> Envelope.ok(topicList(st, req, type)));
            return AccountRoutes.withViewer(st, req, u -> Envelope.ok(topicList(st, req, type)));
        });
        s.on("GET", G + "topic/detail", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject t = st.find("topics", "id", req.q("id", ""));
            return t == null ? Envelope.fail("话题不存在") : Envelope.ok(topic(st, t, req.uid()));
        }));
        s.on("GET", G + "topic/getTopicRecentlyData", req -> AccountRoutes.withViewer(st, req, u -> {
            String id = req.q("topic_id", "");
            long since = J.now() - 7 * 24 * 3600;
            int posts = 0;
            int comments = 0;
            for (JsonObject p : st.table("posts")) {
                if (!J.eq(p, "topic_id", id)) continue;
                if (J.i(p, "createtime", 0) >= since) posts++;
                for (JsonObject c : st.table("comments")) {
                    if (J.eq(c, "post_id", J.s(p, "id")) && J.i(c, "createtime", 0) >= since) comments++;
                }
            }
            int fans = J.filter(st.table("joins"), j -> J.eq(j, "item_type", 0) && J.eq(j, "item_id", id)
                    && J.i(j, "createtime", 0) >= since).size();
            return Envelope.ok(J.o("add_post_num", posts, "add_funs_num", fans, "add_comment_num", comments));
        }));
        s.on("GET", G + "topic/topicUserList", req -> AccountRoutes.withViewer(st, req, u ->
                Envelope.ok(memberList(st, req, 0, req.q("topic_id", "")))));
        s.on("POST", G + "topic/add", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            if (J.s(b, "name") == null) return Envelope.fail("请输入话题名称");
            if (J.first(st.table("topics"), t -> J.eq(t, "name", J.s(b, "name"))) != null) return Envelope.fail("话题已存在");
            int id = st.nextInt();
            st.table("topics").add(0, J.o("id", id, "name", J.s(b, "name"), "intro", J.s(b, "intro", ""), "image", J.s(b, "image", ""),
                    "cate_id", J.i(b, "cate_id", 0), "user_id", req.uid(), "is_recommend", 0, "view_num", 0, "status", "normal",
                    "createtime", J.now(), "updatetime", J.now(), "simple_rule", "", "detail_rule", "", "convention", "",
                    "is_auto_reply", 0, "auto_reply_content", ""));
            CommunityRoutes.join(st, req.uid(), 0, id, 1);
            return Envelope.ok(id);
        }));
        s.on("POST", G + "topic/edit", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject t = st.find("topics", "id", J.s(b, "id"));
            if (t == null) return Envelope.fail("话题不存在");
            if (!J.eq(t, "user_id", req.uid())) return Envelope.fail("只有话题管理员可以修改");
            for (String k : new String[]{"name", "intro", "image", "cate_id", "simple_rule", "detail_rule", "is_auto_reply", "auto_reply_content"}) {
                if (b.has(k) && !b.get(k).isJsonNull()) t.add(k, b.get(k));
            }
            t.addProperty("updatetime", J.now());
            return Envelope.ok(1);
        }));
    }

    private static JsonArray topicList(Store st, StubServer.Request req, String type) {
        String me = req.uid();
        String search = req.q("search", null);
        List<JsonObject> rows;
        if ("view".equals(type)) {
            rows = new ArrayList<>();
            for (JsonObject v : st.table("views")) {
                JsonObject t = J.eq(v, "user_id", me) ? st.find("topics", "id", J.s(v, "item_id")) : null;
                if (t != null) rows.add(t);
            }
        } else {
            rows = J.filter(st.table("topics"), t -> ("join".equals(type) ? CommunityRoutes.joined(st, me, 0, J.s(t, "id"))
                    : !"create".equals(type) || J.eq(t, "user_id", me)));
        }
        // is_recommend 1 asks for recommended topics only; 0 (the category tabs) filters nothing.
        rows = J.filter(rows, t -> (!"1".equals(req.q("is_recommend", "")) || J.eq(t, "is_recommend", 1))
                && (req.qi("cate_id", 0) == 0 || J.eq(t, "cate_id", req.q("cate_id", ""))) // 0: the 全部 tab
                && (search == null || (J.s(t, "name", "") + J.s(t, "intro", "")).contains(search)));
        if (!"view".equals(type)) rows.sort(Comparator.comparingInt(t -> -CommunityRoutes.members(st, 0, J.s(t, "id"))));
        JsonArray out = new JsonArray();
        for (JsonObject t : J.slice(rows, req.qi("page", 1), req.qi("limit", 10))) out.add(topic(st, t, me));
        return out;
    }

    /** Members of a topic (0) or hobby group (1), admins first (MemberModel / GroupMemberModel). */
    private static JsonArray memberList(Store st, StubServer.Request req, int type, String id) {
        List<JsonObject> rows = J.filter(st.table("joins"), j -> J.eq(j, "item_type", type) && J.eq(j, "item_id", id));
        rows.sort(Comparator.comparingInt(j -> -J.i(j, "is_admin", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject j : J.slice(rows, req.qi("page", 1), req.qi("limit", 20))) {
            out.add(J.o("id", J.i(j, "user_id", 0), "user_id", J.s(j, "user_id"), "is_admin", J.i(j, "is_admin", 0),
                    "user", CommunityRoutes.user(st, J.s(j, "user_id"), req.uid())));
        }
        return out;
    }

    // ---------------------------------------------------------------- api/hobby

    /** A hobby group (HobbyModel; GroupInfoModel reads the same keys and more). */
    static JsonObject hobby(Store st, JsonObject h, String viewer) {
        JsonObject o = h.deepCopy();
        o.addProperty("is_join", CommunityRoutes.joined(st, viewer, 1, J.s(h, "id")) ? 1 : 0);
        o.addProperty("is_admin", J.eq(h, "user_id", viewer) ? 1 : 0);
        o.addProperty("join_num", CommunityRoutes.members(st, 1, J.s(h, "id")));
        return o;
    }

    private static void hobbies(StubServer s, Store st) {
        s.on("GET", G + "hobby/list", req -> {
            String type = req.q("type", "all");
            if (!"all".equals(type)) return AccountRoutes.withUser(st, req, u -> Envelope.ok(hobbyList(st, req, type)));
            return AccountRoutes.withViewer(st, req, u -> Envelope.ok(hobbyList(st, req, type)));
        });
        s.on("POST", G + "hobby/add", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            if (J.s(b, "name") == null) return Envelope.fail("请输入群名称");
            int id = st.nextInt();
            JsonObject h = J.o("id", id, "name", J.s(b, "name"), "intro", J.s(b, "intro", ""), "image", J.s(b, "image", ""),
                    "cate_id", J.i(b, "cate_id", 0), "is_direct_invite", J.i(b, "is_direct_invite", 0), "is_recommend", 0,
                    "user_id", req.uid(), "code", "hobby_" + id, "sub_code", "hobby_" + id + "_rule", "createtime", J.now());
            st.table("hobbies").add(0, h);
            CommunityRoutes.join(st, req.uid(), 1, id, 1);
            return Envelope.ok(hobby(st, h, req.uid()));
        }));
        s.on("POST", G + "hobby/edit", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject h = st.find("hobbies", "id", J.s(b, "id"));
            if (h == null) return Envelope.fail("群不存在");
            if (!J.eq(h, "user_id", req.uid())) return Envelope.fail("只有群主可以修改");
            for (String k : new String[]{"name", "intro", "image", "cate_id", "is_direct_invite"}) {
                if (b.has(k) && !b.get(k).isJsonNull()) h.add(k, b.get(k));
            }
            return Envelope.ok(hobby(st, h, req.uid()));
        }));
        s.on("POST", G + "hobby/del", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject h = st.find("hobbies", "id", J.s(req.json(), "id"));
            if (h == null) return Envelope.fail("群不存在");
            if (!J.eq(h, "user_id", req.uid())) return Envelope.fail("只有群主可以解散群");
            st.table("hobbies").remove(h);
            st.table("joins").removeIf(j -> J.eq(j, "item_type", 1) && J.eq(j, "item_id", J.s(h, "id")));
            return Envelope.ok(1);
        }));
        s.on("GET", G + "hobby/detail", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject h = st.find("hobbies", "id", req.q("id", ""));
            if (h == null) h = st.find("hobbies", "code", req.q("code", ""));
            return h == null ? Envelope.fail("群不存在") : Envelope.ok(hobby(st, h, req.uid()));
        }));
        s.on("GET", G + "hobby/hobbyUserList", req -> AccountRoutes.withViewer(st, req, u ->
                Envelope.ok(memberList(st, req, 1, req.q("hobby_id", "")))));
    }

    private static JsonArray hobbyList(Store st, StubServer.Request req, String type) {
        String me = req.uid();
        String search = req.q("search", null);
        List<JsonObject> rows = J.filter(st.table("hobbies"), h -> ("join".equals(type) ? CommunityRoutes.joined(st, me, 1, J.s(h, "id"))
                : !"create".equals(type) || J.eq(h, "user_id", me))
                && (!req.query.containsKey("is_recommend") || J.eq(h, "is_recommend", req.q("is_recommend", "0")))
                && (!req.query.containsKey("cate_id") || J.eq(h, "cate_id", req.q("cate_id", "")))
                && (search == null || (J.s(h, "name", "") + J.s(h, "intro", "")).contains(search)));
        JsonArray out = new JsonArray();
        for (JsonObject h : J.slice(rows, req.qi("page", 1), req.qi("limit", 10))) out.add(hobby(st, h, me));
        return out;
    }

    // ---------------------------------------------------------------- api/story

    private static JsonObject story(Store st, JsonObject c, String viewer) {
        JsonObject o = c.deepCopy();
        String id = J.s(c, "id");
        List<JsonObject> posts = J.filter(st.table("posts"), p -> J.eq(p, "story_collection_id", id));
        posts.sort(Comparator.comparingLong(p -> -(long) J.i(p, "createtime", 0)));
        o.addProperty("story_num", posts.size());
        o.add("last_story", posts.isEmpty() ? null : CommunityRoutes.rawStory(st, posts.get(0), viewer));
        o.addProperty("is_join", CommunityRoutes.joined(st, viewer, 2, id) ? 1 : 0);
        return o;
    }

    private static void stories(StubServer s, Store st) {
        s.on("GET", G + "story/list", req -> {
            String type = req.q("type", "all");
            StubServer.Handler h = r -> AccountRoutes.withViewer(st, r, u -> Envelope.ok(storyList(st, r,
                    c -> (!"join".equals(type) || participated(st, r.uid(), c))
                            && (!r.query.containsKey("tag_id") || J.eq(c, "tag_id", r.q("tag_id", "")))
                            && (r.q("search", null) == null || J.s(c, "name", "").contains(r.q("search", ""))))));
            return "all".equals(type) ? h.handle(req) : AccountRoutes.withUser(st, req, u -> h.handle(req));
        });
        s.on("GET", G + "story/detail", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject c = st.find("stories", "id", req.q("id", ""));
            return c == null ? Envelope.fail("故事集不存在") : Envelope.ok(story(st, c, req.uid()));
        }));
    }

    /** A collection the user joined or wrote a story in. */
    private static boolean participated(Store st, String user, JsonObject c) {
        return CommunityRoutes.joined(st, user, 2, J.s(c, "id"))
                || J.first(st.table("posts"), p -> J.eq(p, "story_collection_id", J.s(c, "id")) && J.eq(p, "user_id", user)) != null;
    }

    private static JsonArray storyList(Store st, StubServer.Request req, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject c : J.slice(J.filter(st.table("stories"), keep), req.qi("page", 1), req.qi("limit", 10))) {
            out.add(story(st, c, req.uid()));
        }
        return out;
    }

    // ---------------------------------------------------------------- api/user

    private static void users(StubServer s, Store st) {
        s.on("GET", G + "user/getUserFollowList", req -> AccountRoutes.withUser(st, req, u -> {
            String who = req.q("user_id", req.uid());
            return Envelope.ok(people(st, req, J.filter(st.table("users"), x -> CommunityRoutes.follows(st, who, J.s(x, "Id")))));
        }));
        s.on("GET", G + "user/getUserFansList", req -> AccountRoutes.withUser(st, req, u -> {
            String who = req.q("user_id", req.uid());
            return Envelope.ok(people(st, req, J.filter(st.table("users"), x -> CommunityRoutes.follows(st, J.s(x, "Id"), who))));
        }));
        s.on("GET", G + "user/getUserFriendList", req -> AccountRoutes.withUser(st, req, u -> {
            String who = req.q("user_id", req.uid());
            return Envelope.ok(people(st, req, J.filter(st.table("users"), x -> CommunityRoutes.follows(st, J.s(x, "Id"), who)
                    && CommunityRoutes.follows(st, who, J.s(x, "Id")))));
        }));
        s.on("GET", G + "user/getUserList", req -> AccountRoutes.withUser(st, req, u ->
                Envelope.ok(people(st, req, J.filter(st.table("users"), x -> !J.eq(x, "Id", req.uid()))))));
        s.on("GET", G + "user/getUserStatatics", req -> AccountRoutes.withUser(st, req, u -> {
            int questions = J.filter(st.table("posts"), p -> J.eq(p, "user_id", req.uid()) && J.eq(p, "type", "life_question")).size();
            int stories = J.filter(st.table("posts"), p -> J.eq(p, "user_id", req.uid()) && J.eq(p, "type", "story_community")).size();
            int answers = J.filter(st.table("comments"), c -> {
                JsonObject p = st.find("posts", "id", J.s(c, "post_id"));
                return J.eq(c, "user_id", req.uid()) && J.i(c, "parent_id", 0) == 0 && p != null && J.eq(p, "type", "life_question");
            }).size();
            return Envelope.ok(J.o("question_num", questions, "answer_num", answers, "story_num", stories));
        }));
        s.on("POST", G + "user/setUserNotename", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            if (st.userById(J.s(b, "item_id")) == null) return Envelope.fail("用户不存在");
            st.table("notenames").removeIf(n -> J.eq(n, "user_id", req.uid()) && J.eq(n, "item_id", J.s(b, "item_id")));
            st.table("notenames").add(J.o("user_id", req.uid(), "item_id", J.s(b, "item_id"), "notename", J.s(b, "notename", "")));
            return Envelope.ok(1);
        }));
        s.on("GET", G + "user/getUserComplaintReport", req -> AccountRoutes.withUser(st, req, u ->
                Envelope.ok(reports(st, req, "user_id"))));
        s.on("GET", G + "user/getUserComplainedReport", req -> AccountRoutes.withUser(st, req, u ->
                Envelope.ok(reports(st, req, "target_user_id"))));
        s.on("GET", G + "user/getUserPostVlog", req -> AccountRoutes.withUser(st, req, u -> {
            String who = req.q("user_id", req.uid());
            List<String> types = CommunityRoutes.types(req.q("type", ""));
            return Envelope.ok(posts(st, req, J.filter(st.table("posts"), p -> J.eq(p, "user_id", who)
                    && (types.isEmpty() || types.contains(J.s(p, "type"))) && CommunityRoutes.visible(p, req.uid())
                    && (!req.query.containsKey("is_anonymous") || J.eq(p, "is_anonymous", req.q("is_anonymous", "0"))
                            || J.eq(p, "type", "hole_post") && who.equals(req.uid())) // own tree-hole posts are all anonymous
                    && (who.equals(req.uid()) || J.i(p, "is_anonymous", 0) == 0))));
        }));
        s.on("GET", G + "user/getUserRecentlyData", req -> AccountRoutes.withUser(st, req, u -> {
            String who = req.q("user_id", req.uid());
            List<JsonObject> mine = J.filter(st.table("posts"), p -> J.eq(p, "user_id", who) && CommunityRoutes.visible(p, req.uid())
                    && (who.equals(req.uid()) || J.i(p, "is_anonymous", 0) == 0));
            mine.sort(Comparator.comparingLong(p -> -(long) J.i(p, "createtime", 0)));
            JsonArray vlogs = new JsonArray();
            JsonObject post = null;
            for (JsonObject p : mine) {
                if (J.eq(p, "type", "user_vlog") && vlogs.size() < 3) vlogs.add(CommunityRoutes.post(st, p, req.uid()));
                if (J.eq(p, "type", "square_post") && post == null) post = CommunityRoutes.post(st, p, req.uid());
            }
            JsonArray topics = new JsonArray();
            for (JsonObject t : st.table("topics")) {
                if (CommunityRoutes.joined(st, who, 0, J.s(t, "id")) && topics.size() < 3) topics.add(topic(st, t, req.uid()));
            }
            return Envelope.ok(J.o("my_vlog", vlogs, "my_post", post, "my_topic", topics));
        }));
        s.on("GET", G + "user/getUserStoryCollection", req -> AccountRoutes.withUser(st, req, u -> {
            String who = req.q("user_id", req.uid());
            return Envelope.ok(storyList(st, req, c -> participated(st, who, c)));
        }));
        s.on("GET", G + "user/getUserPraiseVlog", req -> AccountRoutes.withUser(st, req, u -> {
            List<String> types = CommunityRoutes.types(req.q("type", ""));
            return Envelope.ok(posts(st, req, J.filter(st.table("posts"), p -> CommunityRoutes.praised(st, req.uid(), 0, J.s(p, "id"))
                    && (types.isEmpty() || types.contains(J.s(p, "type"))) && CommunityRoutes.visible(p, req.uid()))));
        }));
        s.on("GET", G + "user/getUserComment", req -> AccountRoutes.withUser(st, req, u -> {
            String who = req.q("user_id", req.uid());
            List<String> types = CommunityRoutes.types(req.q("type", ""));
            return Envelope.ok(commented(st, req, J.filter(st.table("comments"), c -> J.eq(c, "user_id", who)), types));
        }));
        s.on("GET", G + "user/getUserPraiseComment", req -> AccountRoutes.withUser(st, req, u ->
                Envelope.ok(commented(st, req, J.filter(st.table("comments"), c -> CommunityRoutes.praised(st, req.uid(),
                        J.i(c, "parent_id", 0) == 0 ? 1 : 2, J.s(c, "id"))), List.of()))));
    }

    private static JsonArray people(Store st, StubServer.Request req, List<JsonObject> rows) {
        String search = req.q("search", null);
        JsonArray out = new JsonArray();
        List<JsonObject> keep = J.filter(rows, x -> search == null || J.s(x, "NickName", "").contains(search)
                || J.s(x, "UserName", "").contains(search));
        for (JsonObject x : J.slice(keep, req.qi("page", 1), req.qi("limit", 20))) out.add(CommunityRoutes.user(st, J.s(x, "Id"), req.uid()));
        return out;
    }

    private static JsonArray posts(Store st, StubServer.Request req, List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong(p -> -(long) J.i(p, "createtime", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject p : J.slice(rows, req.qi("page", 1), req.qi("limit", 10))) out.add(CommunityRoutes.post(st, p, req.uid()));
        return out;
    }

    /** Comments as MultiFunctionModel rows: the post they belong to plus the comment_* fields. */
    private static JsonArray commented(Store st, StubServer.Request req, List<JsonObject> comments, List<String> types) {
        comments.sort(Comparator.comparingLong(c -> -(long) J.i(c, "createtime", 0)));
        List<JsonObject> keep = new ArrayList<>();
        for (JsonObject c : comments) {
            JsonObject p = st.find("posts", "id", J.s(c, "post_id"));
            if (p != null && CommunityRoutes.visible(p, req.uid()) && (types.isEmpty() || types.contains(J.s(p, "type")))) keep.add(c);
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : J.slice(keep, req.qi("page", 1), req.qi("limit", 10))) {
            JsonObject o = CommunityRoutes.post(st, st.find("posts", "id", J.s(c, "post_id")), req.uid());
            JsonObject full = CommunityRoutes.comment(st, J.i(c, "parent_id", 0) == 0 ? c : st.find("comments", "id", J.s(c, "parent_id")), req.uid());
            boolean reply = J.i(c, "parent_id", 0) != 0;
            o.addProperty("comment_id", J.i(c, "id", 0));
            o.addProperty("comment_user_id", J.s(c, "user_id"));
            o.add("comment_user", CommunityRoutes.user(st, J.s(c, "user_id"), req.uid()));
            o.addProperty("comment_content", J.s(c, "content", ""));
            o.addProperty("comment_time", J.i(c, "createtime", 0));
            o.add("comment_image", J.arr(J.strings(c, "image")));
            o.add("comment_list", reply ? J.arr(List.of(full)) : new JsonArray());
            o.addProperty("comment_like_num", CommunityRoutes.praiseCount(st, reply ? 2 : 1, J.s(c, "id")));
            o.addProperty("comment_share_num", J.i(c, "share_num", 0));
            o.addProperty("comment_reply_num", reply ? 0 : full.getAsJsonArray("replyList").size());
            out.add(o);
        }
        return out;
    }

    /** Reports filed by the user (user_id) or about the user (target_user_id), as ReportModel. */
    private static JsonArray reports(Store st, StubServer.Request req, String field) {
        JsonArray out = new JsonArray();
        for (JsonObject r : J.slice(J.filter(st.table("reports"), x -> J.eq(x, field, req.uid())), req.qi("page", 1), req.qi("limit", 10))) {
            out.add(J.o("id", J.i(r, "id", 0), "content", J.s(r, "reason", "") + (J.s(r, "content") == null ? "" : "：" + J.s(r, "content")),
                    "createtime", J.i(r, "createtime", 0), "item", J.o("id", J.i(r, "item_id", 0), "content", J.s(r, "item_content", ""))));
        }
        return out;
    }
}
