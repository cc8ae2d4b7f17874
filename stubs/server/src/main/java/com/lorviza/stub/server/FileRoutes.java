/*
 * Stand-in backend (not the real service): uploads (file-api UserFile/Upload, growUp api/common/upload) are
 * kept in the store and served back under files/...; a seeded picture that was never uploaded is served as a
 * small solid PNG. Values "files/..." and "pages/..." in any JSON answer are sent as full addresses on this server.
 */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        s.on("GET", "files/*", req -> {
            byte[] data = st.file(req.path);
            if (data != null) return StubServer.Reply.bytes(st.fileType(req.path), data);
            String lower = req.path.toLowerCase();
            if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
                return StubServer.Reply.bytes("image/png", png(req.path));
            }
            return StubServer.Reply.notFound();
        });
        // The common backend's upload: HeadBgModel {Name, Url, Length} and FileUpBean {Url} read the same answer.
        s.on("POST", "file-api/api/v1/UserFile/Upload", req -> AccountRoutes.withUser(st, req, u -> {
            Part f = filePart(req);
            if (f == null) return Envelope.fail("请选择文件");
            String path = st.keepFile(f.filename, f.type, f.data);
            return Envelope.ok(J.o("Name", f.filename, "Url", path, "Length", f.data.length));
        }));
        // The community backend's upload: FileModel {url, fullurl}.
        s.on("POST", "growup/api/common/upload", req -> AccountRoutes.withUser(st, req, u -> {
            Part f = filePart(req);
            if (f == null) return Envelope.fail("请选择文件");
            String path = st.keepFile(f.filename, f.type, f.data);
            return Envelope.ok(J.o("url", path, "fullurl", path));
        }));
    }

    /** Turns every text "files/..." or "pages/..." into an address on this server. */
    static JsonElement expand(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            boolean local = p.isString() && (p.getAsString().startsWith("files/") || p.getAsString().startsWith("pages/"));
            return local ? new JsonPrimitive(base + p.getAsString()) : p;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(expand(x, base));
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), expand(x.getValue(), base));
        return out;
    }

    /** A small solid picture whose colour follows the name. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static final class Part {
        String name;
        String filename;
        String type;
        byte[] data;
    }

    /** The part holding a file (the one with a file name), or null. */
    private static Part filePart(StubServer.Request req) {
        for (Part p : parts(req)) if (p.filename != null) return p;
        return null;
    }

    /** The parts of a multipart/form-data body. */
    static List<Part> parts(StubServer.Request req) {
        List<Part> out = new ArrayList<>();
        String ct = req.headers.getOrDefault("content-type", "");
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return out;
        String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = req.rawBody;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (l.startsWith("content-type")) {
                    p.type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the next boundary
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            out.add(p);
            pos = next;
        }
        return out;
    }

    private static String attr(String line, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
