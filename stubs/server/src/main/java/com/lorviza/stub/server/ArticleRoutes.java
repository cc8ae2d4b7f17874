/*
 * Stand-in backend (not the real service): article-api (categories, article lists incl. EAP company
 * articles (those marked EapOnly only in a company's list) and an expert's articles, article details, comments with replies, likes and favourites).
 * {Code, Message, Data}; lists in PageBean / PageResponseX (same keys).
 */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ArticleRoutes {
    private static final String A = "article-api/api/v1/";

    private ArticleRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        s.on("GET", A + "ArticleCategory/GetArticleCategoryShortList", req -> AccountRoutes.withViewer(st, req, u ->
                Envelope.ok(Store.array(st.table("articleCategories")))));
        s.on("GET", A + "Article/GetAppArticleList", req -> AccountRoutes.withViewer(st, req, u -> {
            String cat = req.q("ArticleCategoryId", null);
            String kw = req.q("KeyWords", null);
            String company = req.q("CompanyId", null);
            String eapCat = req.q("EapArticleCategory", null);
            return Envelope.ok(list(st, req, a -> (cat == null || J.eq(a, "ArticleCategoryId", cat))
                    && (kw == null || (J.s(a, "Name", "") + J.s(a, "Description", "")).contains(kw))
                    && (company == null || J.eq(a, "CompanyId", company))
                    && (eapCat == null || J.eq(a, "EapArticleCategory", eapCat))
                    && (company != null || !J.b(a, "EapOnly"))));
        }));
        s.on("GET", A + "Article/GetAppArticleListByExpertd", req -> AccountRoutes.withViewer(st, req, u ->
                Envelope.ok(list(st, req, a -> J.eq(a, "ExpertId", req.q("ExpertId", ""))))));
        s.on("GET", A + "Article/GetAppArticleInfo", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject a = st.find("articles", "Id", req.q("ArticleId", ""));
            if (a == null) return Envelope.fail("文章不存在或已下架");
            a.addProperty("ReadCount", J.i(a, "ReadCount", 0) + 1);
            JsonObject o = a.deepCopy();
            String id = J.s(a, "Id");
            JsonObject cat = st.find("articleCategories", "Id", J.s(a, "ArticleCategoryId"));
            o.addProperty("ArticleCategoryName", cat == null ? "" : J.s(cat, "Name"));
            o.addProperty("PraiseCount", J.filter(st.table("articlePraises"), p -> J.eq(p, "ArticleId", id)).size());
            o.addProperty("IsOwnPraise", req.uid() != null && J.first(st.table("articlePraises"), p -> J.eq(p, "ArticleId", id) && J.eq(p, "UserId", req.uid())) != null);
            o.addProperty("FavoriteCount", J.filter(st.table("articleFavorites"), p -> J.eq(p, "ArticleId", id)).size());
            o.addProperty("IsOwnFavorite", req.uid() != null && J.first(st.table("articleFavorites"), p -> J.eq(p, "ArticleId", id) && J.eq(p, "UserId", req.uid())) != null);
            o.addProperty("CommentCount", J.filter(st.table("articleComments"), c -> J.eq(c, "ArticleId", id)).size());
            o.addProperty("ReviewedState", 1);
            o.addProperty("ReviewedStateName", "已发布");
            o.add("ShareInfo", J.o("Title", J.s(a, "Name"), "Description", J.s(a, "CreatedByName", ""),
                    "PageUrl", "pages/share.html?type=article&id=" + id, "ImageUrl", J.strings(a, "FileList").isEmpty() ? "files/share.png" : J.strings(a, "FileList").get(0)));
            return Envelope.ok(o);
        }));
        s.on("GET", A + "ArticleComment/GetArticleCommentList", req -> AccountRoutes.withViewer(st, req, u -> {
            String article = req.q("ArticleId", "");
            List<JsonObject> rows = J.filter(st.table("articleComments"), c -> J.eq(c, "ArticleId", article) && J.s(c, "MainCommentId") == null);
            // 1 sorts by likes, anything else by time.
            if (req.qi("EnumCommentSortType", 0) == 1) rows.sort(Comparator.comparingInt(c -> -J.strings(c, "PraisedBy").size()));
            else rows.sort(Comparator.comparing((JsonObject c) -> J.s(c, "CreatedDate", "")).reversed());
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : rows) {
                JsonObject o = comment(st, c, req.uid());
                JsonArray children = new JsonArray();
                for (JsonObject r : replies(st, J.s(c, "Id"))) children.add(comment(st, r, req.uid()));
                o.add("ChildrenCommentList", children);
                o.addProperty("CommentCount", children.size());
                o.addProperty("CommentCountFixed", String.valueOf(children.size()));
                items.add(o);
            }
            return Envelope.ok(Envelope.page(items, Math.max(1, req.qi("PageIndex", 1)), Math.max(1, req.qi("PageSize", 20))));
        }));
        s.on("GET", A + "ArticleComment/GetArticleChildrenCommentList", req -> AccountRoutes.withViewer(st, req, u -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : replies(st, req.q("MainCommentId", ""))) items.add(comment(st, r, req.uid()));
            return Envelope.ok(Envelope.page(items, Math.max(1, req.qi("PageIndex", 1)), Math.max(1, req.qi("PageSize", 20))));
        }));
        s.on("POST", A + "ArticleComment/CreateArticleComment", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            if (st.find("articles", "Id", J.s(b, "ArticleId")) == null) return Envelope.fail("文章不存在或已下架");
            if (J.s(b, "Description") == null) return Envelope.fail("请输入评论内容");
            String main = J.s(b, "MainCommentId");
            if (main != null && st.find("articleComments", "Id", main) == null) return Envelope.fail("评论不存在或已删除");
            JsonObject c = J.o("Id", st.newId(), "ArticleId", J.s(b, "ArticleId"), "MainCommentId", main, "CreatedBy", req.uid(),
                    "ToReplyUserId", J.s(b, "ToReplyUserId"), "Description", J.s(b, "Description"),
                    "CreatedDate", J.date(System.currentTimeMillis()), "PraisedBy", new JsonArray());
            st.table("articleComments").add(c);
            return Envelope.ok(J.s(c, "Id"));
        }));
        s.on("DELETE", A + "ArticleComment/DeleteArticleComment", req -> AccountRoutes.withUser(st, req, u -> {
            String id = req.q("ArticleCommentId", J.s(req.json(), "ArticleCommentId", req.form().get("ArticleCommentId")));
            JsonObject c = st.find("articleComments", "Id", id);
            if (c == null) return Envelope.fail("评论不存在或已删除");
            if (!J.eq(c, "CreatedBy", req.uid())) return Envelope.fail("只能删除自己的评论");
            st.table("articleComments").removeIf(x -> x == c || J.eq(x, "MainCommentId", id));
            return Envelope.ok(true);
        }));
        s.on("POST", A + "ArticleCommentPraise/AddOrCancelArticleCommentPraise", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject c = st.find("articleComments", "Id", J.s(b, "ArticleCommentId"));
            if (c == null) return Envelope.fail("评论不存在或已删除");
            if (!c.has("PraisedBy")) c.add("PraisedBy", new JsonArray());
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(req.uid());
            c.getAsJsonArray("PraisedBy").remove(me);
            if (J.b(b, "IsPraise")) c.getAsJsonArray("PraisedBy").add(me);
            return Envelope.ok(c.getAsJsonArray("PraisedBy").size());
        }));
        s.on("POST", A + "ArticleFavorite/AddOrCancelArticleFavorite", req -> AccountRoutes.withUser(st, req, u ->
                toggle(st, "articleFavorites", req, J.b(req.json(), "IsFavorite"))));
        s.on("POST", A + "ArticlePraise/AddOrCancelArticlePraise", req -> AccountRoutes.withUser(st, req, u ->
                toggle(st, "articlePraises", req, J.b(req.json(), "IsPraise"))));
    }

    private static StubServer.Reply toggle(Store st, String table, StubServer.Request req, boolean on) {
        String article = J.s(req.json(), "ArticleId");
        if (st.find("articles", "Id", article) == null) return Envelope.fail("文章不存在或已下架");
        st.table(table).removeIf(p -> J.eq(p, "ArticleId", article) && J.eq(p, "UserId", req.uid()));
        if (on) st.table(table).add(J.o("ArticleId", article, "UserId", req.uid()));
        return Envelope.ok(J.filter(st.table(table), p -> J.eq(p, "ArticleId", article)).size());
    }

    private static JsonObject list(Store st, StubServer.Request req, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rows = J.filter(st.table("articles"), keep);
        rows.sort(Comparator.comparing((JsonObject a) -> !J.b(a, "IsTop")).thenComparing(Comparator.comparing((JsonObject a) -> J.s(a, "CreatedDate", "")).reversed()));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : rows) {
            items.add(J.o("Id", J.s(a, "Id"), "Name", J.s(a, "Name"), "CreatedBy", J.s(a, "CreatedBy"), "CreatedByName", J.s(a, "CreatedByName"),
                    "FileList", J.strings(a, "FileList"), "IsHot", J.b(a, "IsHot"), "IsTop", J.b(a, "IsTop"), "ReadCount", J.i(a, "ReadCount", 0),
                    "CreatedDate", J.s(a, "CreatedDate")));
        }
        return Envelope.page(items, Math.max(1, req.qi("PageIndex", 1)), Math.max(1, req.qi("PageSize", 20)));
    }

    private static List<JsonObject> replies(Store st, String main) {
        List<JsonObject> out = J.filter(st.table("articleComments"), c -> J.eq(c, "MainCommentId", main));
        out.sort(Comparator.comparing((JsonObject c) -> J.s(c, "CreatedDate", "")));
        return out;
    }

    /** A comment as FirstLevelBean / SecondLevelBean read it. */
    private static JsonObject comment(Store st, JsonObject c, String viewer) {
        JsonObject author = st.userById(J.s(c, "CreatedBy"));
        JsonObject to = J.s(c, "ToReplyUserId") == null ? null : st.userById(J.s(c, "ToReplyUserId"));
        JsonObject article = st.find("articles", "Id", J.s(c, "ArticleId"));
        List<String> praised = J.strings(c, "PraisedBy");
        String date = J.s(c, "CreatedDate", "");
        return J.o("Id", J.s(c, "Id"), "MainCommentId", J.s(c, "MainCommentId"), "CreatedBy", J.s(c, "CreatedBy"),
                "CreatedByName", author == null ? "" : J.s(author, "NickName"), "CreatedByHeadImage", author == null ? "" : J.s(author, "HeadImageUrl", ""),
                "ToReplyUserId", J.s(c, "ToReplyUserId"), "ToReplyUserIdName", to == null ? "" : J.s(to, "NickName"),
                "Description", J.s(c, "Description"), "CreatedDate", date, "CreatedDateFormat", date.length() >= 16 ? date.substring(5, 16) : date,
                "PraiseCount", praised.size(), "PraiseCountFixed", String.valueOf(praised.size()), "IsOwnPraise", viewer != null && praised.contains(viewer),
                "IsOwn", J.eq(c, "CreatedBy", viewer), "IsAuthor", article != null && J.eq(article, "CreatedBy", J.s(c, "CreatedBy")));
    }
}
