/*
 * Stands in for the FitWay backend API (the host in ApiConstants.BASE_URL), which can't be reached here: a small HTTP server
 * on 127.0.0.1, written from the app's calls. It serves every endpoint ApiConstants names from the tables it holds, filtered
 * by each request's parameters, and keeps what the app writes. Run: BackendServer [port] (default 8080).
 */
package com.cymeno.fitway.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BackendServer {

    private static final String SEED = "{"
            + "users:[{id:1,name:'Asha Rao',email:'asha@example.com',phone:'9876543210',gender:1,height:165,weight:60,imageUrl:'',"
            + "birthDate:{year:1994,month:3,day:21}}],"
            + "banners:[{banner_type:11,image_url:'@/banners/doctor-1.jpg'},"
            + "{banner_type:11,image_url:'@/banners/doctor-2.jpg'},"
            + "{banner_type:13,image_url:'@/banners/therapy-1.jpg'}],"
            + "classes:[{id:31,trainer_id:21,preference_num:1,include_cadence:0,include_video:1,workout_type:'General Physician',"
            + "workout_icon:'@/icons/physician.png',coach_type:5,coach_speciality:'General Physician'},"
            + "{id:32,trainer_id:22,preference_num:2,include_cadence:0,include_video:1,workout_type:'Dietitian',"
            + "workout_icon:'@/icons/diet.png',coach_type:5,coach_speciality:'Dietitian'},"
            + "{id:33,trainer_id:23,preference_num:1,include_cadence:1,include_video:1,workout_type:'Physiotherapy',"
            + "workout_icon:'@/icons/physio.png',coach_type:6,coach_speciality:'Physiotherapy'}],"
            + "trainers:[{id:21,name:'Dr. Meera Iyer',profile_pic:'@/trainers/21.jpg',description:'Family medicine',"
            + "trainer_bio_link:'https://gymapp.example/bio/21',fitness_level:3,role_id:4,trainer_designation:'MBBS',coach_type:5,"
            + "coach_speciality:'General Physician',offline_wallet_session_flag:1,trainer_schedule:[{day:'Mon',from:'10:00',to:'13:00'}]},"
            + "{id:22,name:'Dr. Kabir Shah',profile_pic:'@/trainers/22.jpg',description:'Sports nutrition',"
            + "trainer_bio_link:'https://gymapp.example/bio/22',fitness_level:2,role_id:4,trainer_designation:'Dietitian',coach_type:5,"
            + "coach_speciality:'Dietitian'},"
            + "{id:23,name:'Rohan Das',profile_pic:'@/trainers/23.jpg',description:'Knee and back care',"
            + "trainer_bio_link:'https://gymapp.example/bio/23',fitness_level:2,role_id:4,trainer_designation:'Physiotherapist',coach_type:6,"
            + "coach_speciality:'Physiotherapy'}],"
            + "social_media:[{id:1,gym_id:7,type:1,social_media_platform_icon:'@/icons/fb.png',"
            + "handle_link:'https://facebook.com/fitwaygym7',social_media_platform:'Facebook'},"
            + "{id:2,gym_id:7,type:2,social_media_platform_icon:'@/icons/ig.png',"
            + "handle_link:'https://instagram.com/fitwaygym7',social_media_platform:'Instagram'},"
            + "{id:3,gym_id:9,type:1,social_media_platform_icon:'@/icons/fb.png',"
            + "handle_link:'https://facebook.com/fitwaygym9',social_media_platform:'Facebook'}],"
            + "ui_order:[{app_name:'FitWay',app_screen_name:'Customer App Dashboard Layout',section_name:'Home'},"
            + "{app_name:'FitWay',app_screen_name:'Customer App Dashboard Layout',section_name:'Wallet'},"
            + "{app_name:'FitWay',app_screen_name:'Customer App Dashboard Layout',section_name:'Workouts'}],"
            + "weights:[{id:101,user_id:1,weight:61.2},{id:102,user_id:1,weight:60.4},{id:103,user_id:1,weight:59.8}],"
            + "invoices:[{id:1,gym_id:7,user_id:1,number:'INV-0001',date:'2024-05-02',item:'Monthly membership',amount:'1500.00'}],"
            + "logouts:[],requests:[]}";

    private final Map<String, JSONArray> tables = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("FitWay backend stand-in at " + server.url());
    }

    /** Starts serving the seed data on 127.0.0.1:port; does nothing when already running. */
    public synchronized void start(int port) throws IOException {
        if (http != null) return;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        reset();
    }

    public synchronized void stop() {
        http.stop(0);
        http = null;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Drops everything written and restores the seed data. */
    public synchronized void reset() {
        try {
            // pictures are served by this server itself ("@/" is its URL), so no run reaches another host
            JSONObject seed = new JSONObject(SEED.replace("@/", url()));
            tables.clear();
            for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String name = it.next();
                tables.put(name, seed.getJSONArray(name));
            }
            images.clear();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live table: edit it to change what the server answers, read it to see what the app wrote. */
    public JSONArray table(String name) {
        return tables.get(name);
    }

    /** Stores bytes served by GET at the returned URL. */
    public synchronized String addImage(byte[] bytes) {
        String path = "images/" + (images.size() + 1) + ".jpg";
        images.put(path, bytes);
        return url() + path;
    }

    public byte[] image(String url) {
        return images.get(url.substring(url().length()));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String type = "application/json";
        byte[] out;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            JSONObject params = params(exchange);
            table("requests").put(new JSONObject().put("method", exchange.getRequestMethod()).put("path", path)
                    .putOpt("access", exchange.getRequestHeaders().getFirst("access")).put("params", params));
            Object answer = answer(path, params);
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = path.startsWith("images/") ? "image/jpeg" : "application/pdf";
            } else if (answer == null) {
                code = 404;
                out = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            out = JSONObject.quote(String.valueOf(e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /** The JSON body, or the form-encoded body / query string as a JSONObject of strings. */
    private static JSONObject params(HttpExchange exchange) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        String text = bytes.toString("UTF-8").trim();
        if (text.startsWith("{")) return new JSONObject(text);
        if (text.isEmpty() && exchange.getRequestURI().getRawQuery() != null) text = exchange.getRequestURI().getRawQuery();
        JSONObject params = new JSONObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    /** The answer to a request: a JSONObject, bytes, or null for 404. */
    private Object answer(String path, JSONObject p) throws JSONException {
        switch (path) {
            case "app/getAppBanner":
                return ok(where("banners", "banner_type", p.opt("bannerType")));
            case "coach/getClasses":
                return ok(where("classes", "coach_type", p.opt("coachType")));
            case "coach/getTrainers":
                JSONArray trainers = where("trainers", "coach_type", p.opt("coachType"));
                if (p.has("coachSpeciality")) trainers = where(trainers, "coach_speciality", p.get("coachSpeciality"));
                return ok(new JSONObject().put("trainerList", trainers));
            case "gym/getSocialMedia":
                return ok(where("social_media", "gym_id", p.opt("gymId")));
            case "app/getAppUiOrder":
                return ok(where(where("ui_order", "app_name", p.opt("appName")), "app_screen_name", p.opt("appScreenName")));
            case "user/changeEmail": {
                JSONObject user = where("users", "id", p.opt("userId")).optJSONObject(0);
                boolean changed = user != null && p.optString("newEmail").contains("@");
                if (changed) user.put("email", p.getString("newEmail"));
                return new JSONObject().put("success", changed);
            }
            case "user/updateProfile": {
                int i = indexOf("users", p.opt("id"));
                if (i >= 0) table("users").put(i, p);
                return new JSONObject().put("status", i >= 0).putOpt("data", i >= 0 ? p : null);
            }
            case "user/uploadImage": {
                JSONObject user = where("users", "id", p.opt("id")).optJSONObject(0);
                byte[] image;
                try {
                    image = Base64.getMimeDecoder().decode(p.optString("image"));
                } catch (IllegalArgumentException e) {
                    image = new byte[0];
                }
                if (user == null || image.length == 0) return new JSONObject().put("error", "unknown user or no image");
                user.put("imageUrl", addImage(image));
                return new JSONObject().put("url", user.getString("imageUrl"));
            }
            case "user/logout":
                table("logouts").put(p);
                return new JSONObject().put("status", true);
            case "weight/delete": {
                int i = indexOf("weights", p.opt("id"));
                if (i >= 0) table("weights").remove(i);
                return new JSONObject().put("status", i >= 0);
            }
            case "invoice/getPdfByInvNum": {
                JSONArray found = where(where(where("invoices", "id", p.opt("invId")), "gym_id", p.opt("gymId")), "user_id", p.opt("userId"));
                JSONObject inv = found.optJSONObject(0);
                if (inv == null) return null;
                JSONObject user = where("users", "id", inv.get("user_id")).optJSONObject(0);
                return pdf("FitWay invoice " + inv.getString("number"), "Date: " + inv.getString("date"),
                        "Billed to: " + (user == null ? "user " + inv.get("user_id") : user.getString("name")),
                        inv.getString("item") + ": " + inv.getString("amount"));
            }
            default:
                return images.get(path);
        }
    }

    private static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("status", true).put("data", data);
    }

    private JSONArray where(String table, String field, Object value) throws JSONException {
        return where(table(table), field, value);
    }

    /** The rows whose field has the value; values compare as text, so "7" (a query parameter) matches 7. */
    private static JSONArray where(JSONArray rows, String field, Object value) throws JSONException {
        JSONArray found = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (String.valueOf(rows.getJSONObject(i).opt(field)).equals(String.valueOf(value))) found.put(rows.get(i));
        }
        return found;
    }

    private int indexOf(String table, Object id) throws JSONException {
        JSONArray rows = table(table);
        for (int i = 0; i < rows.length(); i++) {
            if (String.valueOf(rows.getJSONObject(i).opt("id")).equals(String.valueOf(id))) return i;
        }
        return -1;
    }

    /** A one-page PDF showing the lines in Helvetica. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 16 TL 50 800 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 5 0 R>>>>/Contents 4 0 R>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefStart = pdf.length();
        pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(xrefStart).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
