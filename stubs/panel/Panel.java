// Panel: a stand-in for the servers the app reads content from and which can't be had here: an IPTV
// panel of the Xtream-Codes kind (player_api.php, get.php M3U, xmltv.php XMLTV, stream URLs) and the
// TMDB API (/3/...), the speed-test service (speedtest-config.php, its server list, download
// images and upload) and the app's update check (/update/: its version document and APK). The
// panel, TMDB and update answers are computed from the JSON data file beside it.
// Start: java stubs/panel/Panel.java PORT [DATA]   (listens on 127.0.0.1 only)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@SuppressWarnings("unchecked")
public class Panel {
    static Map<String, Object> data;
    /**
     * Every stream URL that passes the checks gets these same ten seconds of silent audio: live
     * channel, movie or episode, whatever container extension the URL names.
     */
    static final byte[] MEDIA = mpegTsSilence(10);

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/panel/panel-data.json");
        data = (Map<String, Object>) new Json(Files.readString(file)).value();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Panel::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("panel stand-in on http://127.0.0.1:" + port + "/ with " + file);
    }

    // ---- routing ----

    static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = "http://" + Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"),
                    "127.0.0.1:" + ex.getLocalAddress().getPort());
            if (path.endsWith("/player_api.php")) send(ex, 200, "application/json", json(playerApi(q, host)));
            else if (path.endsWith("/get.php")) m3u(ex, q, host);
            else if (path.endsWith("/xmltv.php")) xmltv(ex, q, host);
            else if (path.startsWith("/3/")) tmdb(ex, path.substring(3).split("/"), q);
            else if (path.startsWith("/images/")) send(ex, 200, "image/png", png(path));
            else if (path.startsWith("/speedtest")) speedtest(ex, path, host);
            else if (path.startsWith("/update/")) update(ex, path, host);
            else stream(ex, path.split("/"), host);
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", "error".getBytes()); } catch (Exception ignored) { }
        }
    }

    // ---- speed test: speedtest.net's client config and server list, with this stand-in as the one
    // server (its download images randomNxN.jpg and its upload.php) ----

    static void speedtest(HttpExchange ex, String path, String host) throws Exception {
        java.util.regex.Matcher image = java.util.regex.Pattern.compile(".*/random(\\d+)x\\d+\\.jpg").matcher(path);
        // Whoever calls, the client address and coordinates in the config are fixed, and the
        // server list names only one server: this process, at the request's Host. The speed-test
        // service reports the caller's own public address and location and lists many servers.
        if (path.equals("/speedtest-config.php"))
            send(ex, 200, "text/xml", "<settings><client ip=\"127.0.0.1\" lat=\"52.52\" lon=\"13.40\"/></settings>".getBytes());
        else if (path.equals("/speedtest-servers-static.php"))
            send(ex, 200, "text/xml", ("<settings><servers><server url=\"" + host + "/speedtest/upload.php\" lat=\"52.37\""
                    + " lon=\"4.89\" name=\"Panel stand-in\" country=\"Local\" sponsor=\"9X\" id=\"1\" host=\""
                    + host.substring("http://".length()) + "\"/></servers></settings>").getBytes());
        else if (path.equals("/speedtest/upload.php"))
            send(ex, 200, "text/plain", ("size=" + ex.getRequestBody().transferTo(OutputStream.nullOutputStream())).getBytes());
        else if (image.matches()) {
            int side = Integer.parseInt(image.group(1));
            // The body is all zero bytes, not a decodable JPEG as the service sends. For
            // random350x350.jpg it is 350*350/8 = 15312 bytes.
            send(ex, 200, "image/jpeg", new byte[side * side / 8]); // about the size of a JPEG of that side
        } else send(ex, 404, "text/plain", "not found".getBytes());
    }

    // ---- the app's update check: the version document (AppVersionModel's fields) and the APK it names ----

    static void update(HttpExchange ex, String path, String host) throws Exception {
        Map<String, Object> u = (Map<String, Object>) data.get("app_update");
        if (path.equals("/update/"))
            send(ex, 200, "application/json", json(map("versionCode", u.get("versionCode"), "versionName", u.get("versionName"),
                    "apkUrl", url(host, u.get("apk")))));
        else if (path.equals(u.get("apk"))) {
            // A zip (as an APK is) holding the version and filler up to the data's size in KiB.
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            ZipEntry version = new ZipEntry("version.txt"), filler = new ZipEntry("filler");
            version.setTime(0); // a fixed time: the same bytes on every request
            filler.setTime(0);
            try (ZipOutputStream z = new ZipOutputStream(apk)) {
                z.putNextEntry(version);
                z.write(("versionCode=" + str(u.get("versionCode")) + "\nversionName=" + u.get("versionName") + "\n").getBytes());
                z.putNextEntry(filler);
                z.setLevel(0);
                z.write(new byte[(int) num(u.get("apk_kib")) * 1024]);
            }
            send(ex, 200, "application/vnd.android.package-archive", apk.toByteArray());
        } else send(ex, 404, "text/plain", "not found".getBytes());
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return q;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        ex.close();
    }

    static Map<String, Object> user(String name, String pass) {
        for (Object o : list("users")) {
            Map<String, Object> u = (Map<String, Object>) o;
            if (u.get("username").equals(name) && u.get("password").equals(pass)) return u;
        }
        return null;
    }

    // ---- player_api.php ----

    static Object playerApi(Map<String, String> q, String host) {
        Map<String, Object> u = user(q.get("username"), q.get("password"));
        if (u == null) return map("user_info", map("auth", 0));
        String action = q.getOrDefault("action", "");
        String cat = q.get("category_id");
        switch (action) {
            case "": {
                long now = System.currentTimeMillis() / 1000;
                // active_cons is always "0" here, however many streams the user has open, where a
                // panel reports its current connection count.
                Map<String, Object> info = map("username", u.get("username"), "password", u.get("password"),
                        "message", "", "auth", 1, "status", u.get("status"), "exp_date", u.get("exp_date"),
                        "is_trial", u.get("is_trial"), "active_cons", "0", "created_at", u.get("created_at"),
                        "max_connections", u.get("max_connections"), "allowed_output_formats", List.of("m3u8", "ts"));
                String[] hp = host.substring(7).split(":");
                Map<String, Object> server = map("url", hp[0], "port", hp.length > 1 ? hp[1] : "80",
                        "https_port", "443", "server_protocol", "http", "rtmp_port", "8880", "timezone", "UTC",
                        "timestamp_now", now, "time_now", fmt("yyyy-MM-dd HH:mm:ss", now));
                return map("user_info", info, "server_info", server);
            }
            case "get_live_categories": return categories("live_categories");
            case "get_vod_categories": return categories("vod_categories");
            case "get_series_categories": return categories("series_categories");
            case "get_live_streams": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> s : items("live", cat)) out.add(map("num", out.size() + 1, "name", s.get("name"),
                        "stream_type", "live", "stream_id", s.get("stream_id"), "stream_icon", url(host, s.get("stream_icon")),
                        "epg_channel_id", s.get("epg_channel_id"), "added", s.get("added"), "category_id", s.get("category_id"),
                        "custom_sid", "", "tv_archive", s.get("tv_archive"), "direct_source", "",
                        "tv_archive_duration", s.get("tv_archive_duration")));
                return out;
            }
            case "get_vod_streams": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> s : items("movies", cat)) out.add(map("num", out.size() + 1, "name", s.get("name"),
                        "stream_type", "movie", "stream_id", s.get("stream_id"), "stream_icon", url(host, s.get("stream_icon")),
                        "rating", s.get("rating"), "rating_5based", half(s.get("rating")), "added", s.get("added"),
                        "category_id", s.get("category_id"), "container_extension", s.get("container_extension"),
                        "custom_sid", "", "direct_source", ""));
                return out;
            }
            case "get_vod_info": {
                Map<String, Object> m = byId("movies", "stream_id", q.get("vod_id"));
                if (m == null) return map("info", List.of(), "movie_data", List.of());
                Map<String, Object> info = map("movie_image", url(host, m.get("stream_icon")), "tmdb_id", m.get("tmdb_id"),
                        "backdrop_path", urls(host, m.get("backdrop")), "youtube_trailer", m.get("youtube_trailer"),
                        "genre", m.get("genre"), "plot", m.get("plot"), "description", m.get("plot"), "cast", m.get("cast"),
                        "actors", m.get("cast"), "rating", m.get("rating"), "director", m.get("director"),
                        "releasedate", m.get("releasedate"), "duration_secs", m.get("duration_secs"),
                        "duration", hms(m.get("duration_secs")), "name", m.get("name"), "cover_big", url(host, m.get("stream_icon")));
                Map<String, Object> movie = map("stream_id", m.get("stream_id"), "name", m.get("name"), "added", m.get("added"),
                        "category_id", m.get("category_id"), "container_extension", m.get("container_extension"),
                        "custom_sid", "", "direct_source", "");
                return map("info", info, "movie_data", movie);
            }
            case "get_series": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> s : items("series", cat)) {
                    Map<String, Object> row = seriesInfo(s, host);
                    row.put("num", out.size() + 1);
                    row.put("series_id", s.get("series_id"));
                    out.add(row);
                }
                return out;
            }
            case "get_series_info": {
                Map<String, Object> s = byId("series", "series_id", q.get("series_id"));
                if (s == null) return map("seasons", List.of(), "info", List.of(), "episodes", List.of());
                List<Object> seasons = new ArrayList<>();
                Map<String, Object> episodes = new LinkedHashMap<>();
                for (Object o : (List<Object>) s.get("seasons")) {
                    Map<String, Object> se = (Map<String, Object>) o;
                    List<Object> eps = (List<Object>) se.get("episodes");
                    String n = str(se.get("season_number"));
                    seasons.add(map("air_date", se.get("air_date"), "episode_count", eps.size(), "id", se.get("season_number"),
                            "name", "Season " + n, "overview", "", "season_number", se.get("season_number"),
                            "cover", url(host, s.get("cover")), "cover_big", url(host, s.get("cover"))));
                    List<Object> rows = new ArrayList<>();
                    for (Object eo : eps) {
                        Map<String, Object> e = (Map<String, Object>) eo;
                        rows.add(map("id", str(e.get("id")), "episode_num", rows.size() + 1, "title",
                                String.format("%s - S%02dE%02d - %s", s.get("name"), num(n), rows.size() + 1, e.get("title")),
                                "container_extension", e.get("container_extension"), "info", map(
                                        "movie_image", url(host, s.get("cover")), "plot", e.get("plot"),
                                        "releasedate", e.get("releasedate"), "rating", e.get("rating"), "name", e.get("title"),
                                        "duration_secs", e.get("duration_secs"), "duration", hms(e.get("duration_secs"))),
                                "custom_sid", "", "added", s.get("last_modified"), "season", se.get("season_number"),
                                "direct_source", ""));
                    }
                    episodes.put(n, rows);
                }
                return map("seasons", seasons, "info", seriesInfo(s, host), "episodes", episodes);
            }
            case "get_short_epg":
            case "get_simple_data_table": {
                Map<String, Object> ch = byId("live", "stream_id", q.get("stream_id"));
                List<Object> out = new ArrayList<>();
                if (ch == null) return map("epg_listings", out);
                boolean all = action.equals("get_simple_data_table");
                int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : 0;
                long now = System.currentTimeMillis() / 1000;
                for (Object[] p : programmes(str(ch.get("epg_channel_id")))) {
                    long start = (long) p[1], stop = (long) p[2];
                    if (!all && (stop <= now || out.size() >= (limit > 0 ? limit : 4))) continue;
                    Map<String, Object> prog = (Map<String, Object>) p[0];
                    Map<String, Object> row = map("id", str(p[3]), "epg_id", "1", "title", b64(prog.get("title")),
                            "lang", "en", "start", fmt("yyyy-MM-dd HH:mm:ss", start), "end", fmt("yyyy-MM-dd HH:mm:ss", stop),
                            "stop", fmt("yyyy-MM-dd HH:mm:ss", stop), "description", b64(prog.get("description")),
                            "channel_id", ch.get("epg_channel_id"), "start_timestamp", str(start), "stop_timestamp", str(stop));
                    if (all) {
                        row.put("now_playing", start <= now && now < stop ? 1 : 0);
                        row.put("has_archive", num(ch.get("tv_archive")) == 1 && stop <= now ? 1 : 0);
                    }
                    out.add(row);
                }
                return map("epg_listings", out);
            }
            default: return List.of();
        }
    }

    static Map<String, Object> seriesInfo(Map<String, Object> s, String host) {
        return map("name", s.get("name"), "cover", url(host, s.get("cover")), "plot", s.get("plot"), "cast", s.get("cast"),
                "director", s.get("director"), "genre", s.get("genre"), "releaseDate", s.get("releaseDate"),
                "last_modified", s.get("last_modified"), "rating", s.get("rating"), "rating_5based", half(s.get("rating")),
                "backdrop_path", urls(host, s.get("backdrop")), "youtube_trailer", s.get("youtube_trailer"),
                "episode_run_time", s.get("episode_run_time"), "category_id", s.get("category_id"), "tmdb_id", s.get("tmdb_id"));
    }

    static List<Object> categories(String key) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(key)) {
            Map<String, Object> c = (Map<String, Object>) o;
            out.add(map("category_id", c.get("category_id"), "category_name", c.get("category_name"), "parent_id", 0));
        }
        return out;
    }

    static List<Map<String, Object>> items(String key, String categoryId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(key))
            if (categoryId == null || categoryId.isEmpty() || categoryId.equals(((Map<String, Object>) o).get("category_id"))) out.add((Map<String, Object>) o);
        return out;
    }

    static Map<String, Object> byId(String key, String idField, String id) {
        for (Object o : list(key)) if (str(((Map<String, Object>) o).get(idField)).equals(id)) return (Map<String, Object>) o;
        return null;
    }

    static Map<String, Object> episode(String id) {
        for (Object s : list("series"))
            for (Object se : (List<Object>) ((Map<String, Object>) s).get("seasons"))
                for (Object e : (List<Object>) ((Map<String, Object>) se).get("episodes"))
                    if (str(((Map<String, Object>) e).get("id")).equals(id)) return (Map<String, Object>) e;
        return null;
    }

    /** The channel's programmes laid back to back, repeating, from yesterday 00:00 UTC to a day from now: {prog, start, stop, n}. */
    static List<Object[]> programmes(String channel) {
        List<Object> progs = (List<Object>) ((Map<String, Object>) data.get("epg")).getOrDefault(channel, List.of());
        List<Object[]> out = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000, t = now / 86400 * 86400 - 86400;
        for (int i = 0; !progs.isEmpty() && t < now + 86400; i++) {
            Map<String, Object> p = (Map<String, Object>) progs.get(i % progs.size());
            long stop = t + num(p.get("minutes")) * 60;
            out.add(new Object[]{p, t, stop, t / 60});
            t = stop;
        }
        return out;
    }

    // ---- get.php (M3U) and xmltv.php ----

    static void m3u(HttpExchange ex, Map<String, String> q, String host) throws Exception {
        String u = q.get("username"), p = q.get("password");
        if (user(u, p) == null) { send(ex, 401, "text/plain", new byte[0]); return; }
        boolean plus = "m3u_plus".equals(q.get("type"));
        String ext = "." + q.getOrDefault("output", "ts");
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (Map<String, Object> s : items("live", null))
            entry(sb, plus, s.get("epg_channel_id"), s.get("name"), url(host, s.get("stream_icon")), group("live_categories", s),
                    host + "/live/" + u + "/" + p + "/" + str(s.get("stream_id")) + ext);
        for (Map<String, Object> s : items("movies", null))
            entry(sb, plus, "", s.get("name"), url(host, s.get("stream_icon")), group("vod_categories", s),
                    host + "/movie/" + u + "/" + p + "/" + str(s.get("stream_id")) + "." + s.get("container_extension"));
        for (Map<String, Object> s : items("series", null))
            for (Object so : (List<Object>) s.get("seasons")) {
                Map<String, Object> se = (Map<String, Object>) so;
                int n = 0;
                for (Object eo : (List<Object>) se.get("episodes")) {
                    Map<String, Object> e = (Map<String, Object>) eo;
                    entry(sb, plus, "", String.format("%s S%02d E%02d", s.get("name"), num(se.get("season_number")), ++n),
                            url(host, s.get("cover")), group("series_categories", s),
                            host + "/series/" + u + "/" + p + "/" + str(e.get("id")) + "." + e.get("container_extension"));
                }
            }
        send(ex, 200, "audio/x-mpegurl", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void entry(StringBuilder sb, boolean plus, Object id, Object name, String logo, String group, String url) {
        sb.append("#EXTINF:-1");
        if (plus) sb.append(" tvg-id=\"").append(id).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"")
                .append(logo).append("\" group-title=\"").append(group).append('"');
        sb.append(',').append(name).append('\n').append(url).append('\n');
    }

    static String group(String categories, Map<String, Object> item) {
        Map<String, Object> c = byId(categories, "category_id", str(item.get("category_id")));
        return c == null ? "" : str(c.get("category_name"));
    }

    static void xmltv(HttpExchange ex, Map<String, String> q, String host) throws Exception {
        if (user(q.get("username"), q.get("password")) == null) { send(ex, 401, "text/plain", new byte[0]); return; }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n<tv generator-info-name=\"panel stand-in\">\n");
        Set<String> ids = new LinkedHashSet<>();
        for (Map<String, Object> s : items("live", null)) {
            String id = str(s.get("epg_channel_id"));
            if (!id.isEmpty() && ids.add(id)) sb.append("  <channel id=\"").append(xml(id)).append("\"><display-name>")
                    .append(xml(s.get("name"))).append("</display-name><icon src=\"").append(xml(url(host, s.get("stream_icon"))))
                    .append("\" /></channel>\n");
        }
        for (String id : ids)
            for (Object[] p : programmes(id)) {
                Map<String, Object> prog = (Map<String, Object>) p[0];
                sb.append("  <programme start=\"").append(fmt("yyyyMMddHHmmss", (long) p[1])).append(" +0000\" stop=\"")
                        .append(fmt("yyyyMMddHHmmss", (long) p[2])).append(" +0000\" channel=\"").append(xml(id))
                        .append("\"><title>").append(xml(prog.get("title"))).append("</title><desc>")
                        .append(xml(prog.get("description"))).append("</desc></programme>\n");
            }
        send(ex, 200, "application/xml", sb.append("</tv>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- stream URLs: /live/U/P/ID.ts|.m3u8, /U/P/ID, /movie/U/P/ID.EXT, /series/U/P/ID.EXT, /timeshift/U/P/MIN/STAMP/ID.ts ----

    static void stream(HttpExchange ex, String[] parts, String host) throws Exception {
        String kind = parts.length == 4 ? "live" : parts.length > 1 ? parts[1] : "";
        int u = parts.length == 4 ? 1 : 2;
        // A timeshift URL needs exactly seven parts, but its minute count and start stamp are
        // never read. The item named by the last part is served from its beginning, not from the
        // asked start.
        boolean known = parts.length == 4 || (parts.length == 5 && !kind.equals("timeshift")) || (parts.length == 7 && kind.equals("timeshift"));
        if (!known || user(parts[u], parts[u + 1]) == null) { send(ex, known ? 401 : 404, "text/plain", new byte[0]); return; }
        String file = parts[parts.length - 1];
        String id = file.contains(".") ? file.substring(0, file.indexOf('.')) : file;
        Object item = kind.equals("movie") ? byId("movies", "stream_id", id) : kind.equals("series") ? episode(id) : byId("live", "stream_id", id);
        if (item == null) { send(ex, 404, "text/plain", new byte[0]); return; }
        if (file.endsWith(".m3u8")) {
            String seg = host + String.join("/", parts).replace(".m3u8", ".ts");
            // The playlist lists one 10-second segment and ends with EXT-X-ENDLIST, so even a live
            // channel plays as a finished clip. A live HLS playlist carries no end tag and keeps
            // adding segments.
            send(ex, 200, "application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
                    + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:10.0,\n" + seg + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));
        } else send(ex, 200, "video/mp2t", MEDIA);
    }

    // ---- TMDB /3/... ----

    static void tmdb(HttpExchange ex, String[] p, Map<String, String> q) throws Exception {
        // No api_key or bearer token is read, so every request gets an answer, unlike TMDB, which
        // replies 401 without a valid key.
        Map<String, Object> t = (Map<String, Object>) data.get("tmdb");
        Object body = null;
        String append = q.getOrDefault("append_to_response", "");
        // Search ignores page, year and language, and returns every match on a single page with
        // total_pages 1, where TMDB pages results twenty at a time. A blank query matches nothing.
        if (p.length == 2 && p[0].equals("search") && (p[1].equals("movie") || p[1].equals("tv"))) {
            String needle = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            List<Object> results = new ArrayList<>();
            for (Object o : (List<Object>) t.get(p[1].equals("movie") ? "movies" : "tv")) {
                Map<String, Object> m = (Map<String, Object>) o;
                if (!needle.isEmpty() && str(m.getOrDefault("title", m.get("name"))).toLowerCase(Locale.ROOT).contains(needle)) {
                    Map<String, Object> r = details(m, p[1]);
                    List<Object> ids = new ArrayList<>();
                    for (Object g : (List<Object>) r.remove("genres")) ids.add(((Map<String, Object>) g).get("id"));
                    r.put("genre_ids", ids);
                    r.remove("homepage"); r.remove("runtime"); r.remove("episode_run_time"); r.remove("number_of_seasons");
                    results.add(r);
                }
            }
            body = map("page", 1, "results", results, "total_pages", 1, "total_results", results.size());
        } else if (p.length >= 2 && (p[0].equals("movie") || p[0].equals("tv") || p[0].equals("person"))) {
            String kind = p[0].equals("person") ? "people" : p[0].equals("movie") ? "movies" : "tv";
            Map<String, Object> m = null;
            for (Object o : (List<Object>) t.get(kind)) if (str(((Map<String, Object>) o).get("id")).equals(p[1])) m = (Map<String, Object>) o;
            // The only sub-path served is credits for a movie or show. Others, such as videos or
            // images, fall through to the 404 body, though TMDB serves them.
            if (m != null && p.length == 3 && p[2].equals("credits") && !kind.equals("people")) body = credits(m);
            else if (m != null && p.length == 2 && kind.equals("people")) {
                body = new LinkedHashMap<>(m);
                List<Object> images = (List<Object>) ((Map<String, Object>) body).remove("images");
                if (Arrays.asList(append.split(",")).contains("images")) {
                    List<Object> profiles = new ArrayList<>();
                    // Every profile image gets the same fixed aspect ratio, height and width, not
                    // the real size of the file it names.
                    for (Object i : images) profiles.add(map("aspect_ratio", 0.667, "file_path", i, "height", 750, "width", 500));
                    ((Map<String, Object>) body).put("images", map("profiles", profiles));
                }
            } else if (m != null && p.length == 2) {
                body = details(m, kind);
                // append_to_response honours only credits for movies and shows. Any other name in
                // the list is dropped without notice, where TMDB adds each supported one.
                if (Arrays.asList(append.split(",")).contains("credits")) ((Map<String, Object>) body).put("credits", credits(m));
            }
        }
        if (body == null) send(ex, 404, "application/json", json(map("success", false, "status_code", 34,
                "status_message", "The resource you requested could not be found.")));
        else send(ex, 200, "application/json", json(body));
    }

    static Map<String, Object> details(Map<String, Object> m, String kind) {
        Map<String, Object> r = new LinkedHashMap<>(m);
        r.remove("cast"); r.remove("crew");
        if (kind.startsWith("movie")) r.put("original_title", m.get("title")); else r.put("original_name", m.get("name"));
        return r;
    }

    static Map<String, Object> credits(Map<String, Object> m) {
        List<Object> cast = new ArrayList<>(), crew = new ArrayList<>();
        for (String key : new String[]{"cast", "crew"})
            for (Object o : (List<Object>) m.get(key)) {
                Map<String, Object> c = (Map<String, Object>) o, person = null;
                for (Object po : (List<Object>) ((Map<String, Object>) data.get("tmdb")).get("people"))
                    if (str(((Map<String, Object>) po).get("id")).equals(str(c.get("person")))) person = (Map<String, Object>) po;
                Map<String, Object> row = map("id", person.get("id"), "name", person.get("name"), "gender", person.get("gender"),
                        "known_for_department", person.get("known_for_department"), "profile_path", person.get("profile_path"),
                        "popularity", person.get("popularity"), "credit_id", m.get("id") + "-" + key + "-" + person.get("id"));
                if (key.equals("cast")) { row.put("character", c.get("character")); row.put("order", cast.size()); cast.add(row); }
                else { row.put("job", c.get("job")); row.put("department", c.get("department")); crew.add(row); }
            }
        return map("id", m.get("id"), "cast", cast, "crew", crew);
    }

    // ---- small helpers ----

    static List<Object> list(String key) { return (List<Object>) data.get(key); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Object o) { return o == null ? "" : o instanceof Double && (Double) o % 1 == 0 ? String.valueOf(((Double) o).longValue()) : o.toString(); }

    static long num(Object o) { return o == null || str(o).isEmpty() ? 0 : (long) Double.parseDouble(str(o)); }

    static String url(String host, Object path) { String p = str(path); return p.startsWith("/") ? host + p : p; }

    /** The URLs of a path or of a list of paths, as a list (a panel lists backdrops). */
    static List<Object> urls(String host, Object paths) {
        List<Object> out = new ArrayList<>();
        for (Object p : paths instanceof List ? (List<Object>) paths : Collections.singletonList(paths)) out.add(url(host, p));
        return out;
    }

    static Object half(Object rating) { return str(rating).isEmpty() ? 0 : Math.round(Double.parseDouble(str(rating)) * 5) / 10.0; }

    static String hms(Object secs) { long s = num(secs); return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60); }

    static String b64(Object s) { return Base64.getEncoder().encodeToString(str(s).getBytes(StandardCharsets.UTF_8)); }

    static String xml(Object s) { return str(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static String fmt(String pattern, long epochSecs) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(epochSecs * 1000));
    }

    static byte[] json(Object o) { StringBuilder sb = new StringBuilder(); Json.write(o, sb); return sb.toString().getBytes(StandardCharsets.UTF_8); }

    /** A 32x32 PNG in one colour taken from the path, for the icons and covers the data names. */
    static byte[] png(String path) throws Exception {
        // Any path under /images/ yields the same kind of picture: a 32-pixel square in one colour
        // taken from the path's hash. A path keeps its colour across requests, but no real picture
        // or requested size is reproduced.
        int rgb = path.hashCode() | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < 32; y++) { z.write(0); for (int x = 0; x < 32; x++) { z.write(rgb >> 16); z.write(rgb >> 8); z.write(rgb); } }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 32, 0, 0, 0, 32, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws Exception {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        int len = body.length;
        out.write(new byte[]{(byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len});
        out.write(t);
        out.write(body);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** MPEG-TS (PAT, PMT, one MPEG-1 Layer III audio stream with PCR) holding `seconds` of mono 48 kHz silence. */
    static byte[] mpegTsSilence(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] cc = new int[3]; // continuity counters: PAT, PMT, audio
        byte[] pat = section(new int[]{0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00});
        byte[] pmt = section(new int[]{0x02, 0xB0, 0x12, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x00, 0xF0, 0x00, 0x03, 0xE1, 0x00, 0xF0, 0x00});
        int frames = seconds * 48000 / 1152;
        for (int f = 0; f < frames; f++) {
            if (f % 20 == 0) { psi(out, 0x0000, pat, cc[0]++ & 15); psi(out, 0x1000, pmt, cc[1]++ & 15); }
            long pts = 90000 + f * 2160L, pcr = pts - 4500;
            byte[] pes = new byte[14 + 96];
            int[] h = {0, 0, 1, 0xC0, 0, 8 + 96, 0x80, 0x80, 5, (int) (0x21 | ((pts >> 29) & 0x0E)), (int) (pts >> 22),
                    (int) (((pts >> 14) & 0xFE) | 1), (int) (pts >> 7), (int) (((pts << 1) & 0xFE) | 1)};
            for (int i = 0; i < h.length; i++) pes[i] = (byte) h[i];
            pes[14] = (byte) 0xFF; pes[15] = (byte) 0xFB; pes[16] = 0x14; pes[17] = (byte) 0xC0; // 32 kbit/s, 48 kHz, mono; zero side info = silence
            byte[] pkt = new byte[188];
            int af = 183 - pes.length;
            int[] head = {0x47, 0x41, 0x00, 0x30 | (cc[2]++ & 15), af, f == 0 ? 0x50 : 0x10, (int) (pcr >> 25), (int) (pcr >> 17),
                    (int) (pcr >> 9), (int) (pcr >> 1), (int) (((pcr & 1) << 7) | 0x7E), 0};
            for (int i = 0; i < head.length; i++) pkt[i] = (byte) head[i];
            Arrays.fill(pkt, head.length, 188 - pes.length, (byte) 0xFF);
            System.arraycopy(pes, 0, pkt, 188 - pes.length, pes.length);
            out.writeBytes(pkt);
        }
        return out.toByteArray();
    }

    static byte[] section(int[] s) {
        byte[] b = new byte[s.length + 4];
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < s.length; i++) {
            b[i] = (byte) s[i];
            crc ^= s[i] << 24;
            for (int k = 0; k < 8; k++) crc = crc < 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        for (int i = 0; i < 4; i++) b[s.length + i] = (byte) (crc >> (24 - 8 * i));
        return b;
    }

    static void psi(ByteArrayOutputStream out, int pid, byte[] sec, int cc) {
        byte[] pkt = new byte[188];
        Arrays.fill(pkt, (byte) 0xFF);
        pkt[0] = 0x47; pkt[1] = (byte) (0x40 | pid >> 8); pkt[2] = (byte) pid; pkt[3] = (byte) (0x10 | cc); pkt[4] = 0;
        System.arraycopy(sec, 0, pkt, 5, sec.length);
        out.writeBytes(pkt);
    }

    /** A small JSON reader (objects, arrays, strings, numbers, true/false/null) and writer. */
    static class Json {
        final String s;
        int i;

        Json(String s) { this.s = s; }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                for (ws(); s.charAt(i) != '}'; ws()) {
                    String k = (String) value();
                    ws(); i++; // ':'
                    m.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                for (ws(); s.charAt(i) != ']'; ws()) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char d = s.charAt(i);
                    if (d == '\\') {
                        d = s.charAt(++i);
                        if (d == 'u') { sb.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; continue; }
                        d = d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d == 'b' ? '\b' : d == 'f' ? '\f' : d;
                    }
                    sb.append(d);
                }
                i++;
                return sb.toString();
            }
            int start = i;
            while (i < s.length() && ",]} \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String w = s.substring(start, i);
            if (w.equals("true") || w.equals("false")) return Boolean.valueOf(w);
            if (w.equals("null")) return null;
            return w.matches("-?\\d+") ? (Object) Long.valueOf(w) : (Object) Double.valueOf(w);
        }

        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        static void write(Object o, StringBuilder sb) {
            if (o instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    write(e.getKey(), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (o instanceof List) {
                sb.append('[');
                for (int k = 0; k < ((List<Object>) o).size(); k++) { if (k > 0) sb.append(','); write(((List<Object>) o).get(k), sb); }
                sb.append(']');
            } else if (o instanceof String) {
                sb.append('"');
                for (char c : ((String) o).toCharArray()) {
                    if (c == '"' || c == '\\') sb.append('\\').append(c);
                    else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
                sb.append('"');
            } else sb.append(o); // numbers, booleans, null
        }
    }
}
