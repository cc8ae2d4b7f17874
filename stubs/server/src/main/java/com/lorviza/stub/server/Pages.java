/* Stand-in backend (not the real service): the web pages the app opens (user agreement, privacy policy). */
package com.lorviza.stub.server;

final class Pages {
    private Pages() {
    }

    static void register(StubServer s) {
        s.on("GET", "pages/*", req -> {
            String name = req.path.substring("pages/".length()).replace(".html", "");
            String title = s.store().pageTitle(name);
            if (title == null) return StubServer.Reply.notFound();
            return StubServer.Reply.html("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + s.store().pageText(name) + "</p></body></html>");
        });
    }
}
