// Stand-in for the app's API server (the host behind healing.baseUrl, served to HealingApiService), which
// can't be had: a small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) answering every endpoint
// of HealingApiService in the BaseResponse shape (code, msg, serverTime, item, list), from in-memory state
// seeded by seed.json beside this file and changed by the requests. Members get SMS codes (logged to
// stdout), register, log in by code or password and get a token that every token-taking call checks (401
// otherwise). Orders made by createPay stay unpaid; only markPaid(orderId), called from Java, pays one.
// It is also the file host (healing.fileHost, fileUrl()): files/<name> serves the files put there, else the
// seed's files (files/ beside this file).
package com.dalrevo.healing.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every request reaches handle on the server's thread pool. It serves files/ paths, then
 * OSS-signed PUTs, then the three PDF paths, and otherwise the first route from routes() whose
 * method and pattern match. Route turns each {name} of a template into a capture group, and
 * Request hands those and the query back by name. Route handlers, pdf lookups, file reads, OSS
 * writes, markPaid and smsCode all hold the server's lock, so the shared lists and maps change one
 * request at a time. A RuntimeException while routing becomes a 500 reply in the JSON shape; an
 * unmatched request gets 404.
 */
public class ApiServer {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    // state
    private final JsonObject seed;
    private final List<JsonObject> members = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();        // sso token -> uid
    private final Map<String, String> codes = new HashMap<>();          // status + ":" + phone -> sms code
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> examOrders = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Set<String> likes = new HashSet<>();                  // uid + ":" + commentId
    private final List<JsonObject> lessonComments = new ArrayList<>();  // a member's answers to a section's questions
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> visitLogs = new ArrayList<>();
    private final Map<Integer, Integer> activityUv = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();          // name -> content put on the file host
    private int nextId = 100000;

    private ApiServer(int port) throws IOException {
        seed = load();
        for (JsonElement e : seed.getAsJsonArray("members")) members.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("examOrders")) examOrders.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("comments")) comments.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on 127.0.0.1, on the given port or (0) a free one. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("api server: " + e, e);
        }
    }

    /** The base url for healing.baseUrl, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The file host for healing.fileHost, ending in '/'. */
    public String fileUrl() {
        return url() + "files/";
    }

    /**
     * The storage endpoint for healing.ossEndpoint, a host name reached through this server as the http proxy
     * (http.proxyHost 127.0.0.1, http.proxyPort port()): see ossPut.
     */
    public String ossEndpoint() {
        return "http://oss.example";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The payment's confirmation, which only a test (or the console) may give: the order becomes paid. */
    public synchronized boolean markPaid(int orderId) {
        JsonObject order = byId(allOrders(), orderId);
        if (order == null) return false;
        List<JsonObject> paid = new ArrayList<>();
        paid.add(order);
        for (JsonElement part : order.getAsJsonArray("children")) paid.add(part.getAsJsonObject());
        for (JsonObject o : paid) {
            o.addProperty("status", 2);
            o.addProperty("viewStatus", 2);
            o.addProperty("payAmount", o.get("totalAmount").getAsDouble());
        }
        return true;
    }

    /** The last code sent by sendSms to a phone for a status (what the member reads on the phone). */
    public synchronized String smsCode(String status, String phone) {
        return codes.get(status + ":" + phone);
    }

    // ------------------------------------------------------------------ endpoints

    private void routes() {
        // members
        get("api/v1/admin/member/selectOneByPhone/{phone}", r -> {
            JsonObject m = memberByPhone(r.path("phone"));
            return m == null ? fail(500, "该手机号未注册") : ok(profile(m, false));
        });
        post("api/v1/admin/member/sendSms/{status}/{phone}", r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(r.path("status") + ":" + r.path("phone"), code);
            System.out.println("[ApiServer] sms " + r.path("status") + " to " + r.path("phone") + ": " + code);
            return ok(null, "发送成功");
        });
        post("api/v1/admin/member/userRegister/{status}/{phone}/{password}/{name}/{code}", r -> {
            if (!useCode(r.path("status"), r.path("phone"), r.path("code"))) return fail(500, "验证码错误");
            if (memberByPhone(r.path("phone")) != null) return fail(500, "该手机号已注册");
            JsonObject m = newMember(r.path("phone"));
            m.addProperty("name", r.path("name"));
            m.addProperty("password", r.path("password"));
            return ok(null, "注册成功");
        });
        get("api/v1/admin/member/pwdLogin/{phone}/{password}", r -> {
            JsonObject m = memberByPhone(r.path("phone"));
            String password = decode(r.path("password"));
            if (m == null || !m.has("password") || !m.get("password").getAsString().equals(password)) {
                return fail(500, "账号或密码错误");
            }
            return ok(login(m));
        });
        get("api/v1/admin/member/verificationCodeLogin/{status}/{phone}/{code}", r -> {
            JsonObject m = memberByPhone(r.path("phone"));
            if (m == null) return fail(500, "该手机号未注册");
            if (!useCode(r.path("status"), r.path("phone"), r.path("code"))) return fail(500, "验证码错误");
            return ok(login(m));
        });
        post("api/v1/admin/member/userRegister", r -> {
            if (!useCode(r.query("status"), r.query("phone"), r.query("code"))) return fail(500, "验证码错误");
            JsonObject m = memberByPhone(r.query("phone"));
            return ok(login(m != null ? m : newMember(r.query("phone"))));
        });
        get("api/v1/admin/member/tokenRefresh", r -> withMember(r, m -> ok(profile(m, true))));
        post("api/v1/admin/memberInfo/updateMemberInfo", r -> withMember(r, m -> {
            JsonObject body = r.body().getAsJsonObject();
            for (String key : body.keySet()) {
                if (!key.equals("uid") && !key.equals("phone") && !key.equals("ssoToken") && !key.equals("webToken")
                        && !key.equals("password")) {
                    m.add(key, body.get(key));
                }
            }
            return ok(profile(m, true));
        }));
        get("api/v1/admin/member/updatePassword/{status}/{phone}/{password}/{code}", r -> {
            JsonObject m = memberByPhone(r.path("phone"));
            if (m == null) return fail(500, "该手机号未注册");
            if (!useCode(r.path("status"), r.path("phone"), r.path("code"))) return fail(500, "验证码错误");
            m.addProperty("password", decode(r.path("password")));
            return ok(null, "修改成功");
        });
        put("api/v1/admin/member/loadRegistrationId", r -> withMember(r, m -> {
            m.addProperty("registrationId", r.query("registrationId"));
            JsonObject item = new JsonObject();
            item.addProperty("uid", m.get("uid").getAsInt());
            item.addProperty("registrationId", r.query("registrationId"));
            return ok(item);
        }));
        get("api/v1/admin/member/versionChecking/{currentVersion}", r -> {
            JsonObject v = seed.getAsJsonObject("version");
            boolean newer = v.get("versionCode").getAsInt() > r.pathInt("currentVersion");
            return newer ? ok(v) : ok(null, "当前已是最新版本");
        });
        get("api/v1/admin/favorableMember/getHeaderTeacher", r -> withMember(r, m -> ok(seed.get("teacher"))));

        // projects, articles, activities
        get("api/v1/product/project/getProjectList", r -> list(seed.getAsJsonArray("projects")));
        get("api/v1/product/project/getIssueListByProjectId/{projectId}",
                r -> list(where(seed.getAsJsonArray("projectIssues"), "projectId", r.pathInt("projectId"))));
        get("api/v1/system/inform/page", r -> {
            JsonArray found = where(seed.getAsJsonArray("articles"), "type", r.queryInt("type", 0));
            String label = r.query("label");
            if (label != null && !label.isEmpty()) {
                // an article's labels is its label's name; the list asks by the label's code
                for (JsonElement l : where(seed.getAsJsonArray("articleLabels"), "code", label)) label = str(l.getAsJsonObject(), "name");
                found = where(found, "labels", label);
            }
            return list(page(found, r.queryInt("current", 1), r.queryInt("size", found.size())));
        });
        get("api/v1/system/dictionary/listDictionaryItems/article_label", r -> list(seed.getAsJsonArray("articleLabels")));
        get("api/v1/system/inform/get/{id}", r -> {
            JsonObject a = byId(seed.getAsJsonArray("articles"), r.pathInt("id"));
            if (a == null) return fail(500, "文章不存在");
            a.addProperty("pv", a.has("pv") ? a.get("pv").getAsInt() + 1 : 1);
            return ok(a);
        });
        get("api/v1/market/activity/getCurrentActivity", r -> list(seed.getAsJsonArray("activities")));
        get("api/v1/market/activity/detailActivity/{id}", r -> {
            JsonObject a = byId(seed.getAsJsonArray("activities"), r.pathInt("id"));
            return a == null ? fail(500, "活动不存在") : ok(a);
        });
        get("api/v1/system/banners", r -> list(where(seed.getAsJsonArray("banners"), "type", r.queryInt("type", 1))));
        post("api/v1/market/activityBrowsingHistory/addActivityUv/{id}/{type}", r -> withMember(r, m -> {
            activityUv.merge(r.pathInt("id"), 1, Integer::sum);
            return ok(null, "success");
        }));

        // message centre
        get("api/v1/system/messageCenter/getUnReadCount", r -> withMember(r, m -> ok(unread(m, null).size())));
        get("api/v1/system/messageCenter/getMessageCenter", r -> withMember(r, m -> list(memberMessages(m))));
        get("api/v1/system/messageCenter/getUnReadCountInfo", r -> withMember(r, m -> {
            JsonObject counts = new JsonObject();
            for (JsonObject msg : unread(m, null)) {
                String type = msg.get("type").getAsString();
                counts.addProperty(type, counts.has(type) ? counts.get(type).getAsInt() + 1 : 1);
            }
            return ok(counts);
        }));
        put("api/v1/system/messageCenter/readByType/{type}", r -> withMember(r, m -> {
            for (JsonObject msg : unread(m, r.path("type"))) msg.addProperty("ifSelect", "1");
            return ok(null, "success");
        }));
        get("api/v1/system/messageCenter/read/{id}", r -> withMember(r, m -> {
            for (JsonObject msg : memberMessages(m)) {
                if (msg.get("id").getAsInt() == r.pathInt("id")) msg.addProperty("ifSelect", "1");
            }
            return ok(null, "success");
        }));

        // orders and pay
        post("api/v1/market/order/createPay", r -> withMember(r, m -> createPay(m, r.body().getAsJsonObject())));
        post("api/v1/market/order/listMemberOrderByPage", r -> withMember(r, m -> {
            JsonArray mine = where(toArray(orders), "uid", m.get("uid").getAsInt());
            JsonArray newest = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) newest.add(mine.get(i));
            return list(page(newest, 1, r.queryInt("size", newest.size())));
        }));
        get("api/v1/market/order/getMemberOrderDetail/{id}", r -> {
            JsonObject order = byId(orders, r.pathInt("id"));
            return order == null ? fail(500, "订单不存在") : ok(order);
        });
        post("api/v1/market/order/listMemberExamOrderByPage", r -> withMember(r, m -> list(page(
                where(toArray(examOrders), "uid", m.get("uid").getAsInt()), 1, r.queryInt("size", 10)))));
        get("api/v1/market/preferential/activity/available/website", r -> withMember(r, m -> {
            JsonObject item = seed.getAsJsonObject("availableActivities").deepCopy();
            item.addProperty("pay", paidOrder(m, r.queryInt("goodsId", -1)) != null);
            return ok(item);
        }));
        get("api/v1/market/preferential/coupon-ticket/show",
                r -> withMember(r, m -> list(where(seed.getAsJsonArray("coupons"), "uid", m.get("uid").getAsInt()))));

        // mall and goods
        get("api/v1/product/goodsMall/getDirectoryList", r -> list(seed.getAsJsonArray("mallDirectories")));
        get("api/v1/product/goodsMall/getGoodsList", r -> list(page(where(seed.getAsJsonArray("mallGoods"), "pid",
                r.queryInt("pid", 0)), r.queryInt("current", 1), r.queryInt("size", 10))));
        get("api/v1/product/goodsMall/getGoodsMall/{mallId}", r -> {
            JsonObject goods = byId(seed.getAsJsonArray("mallGoods"), r.pathInt("mallId"));
            return goods == null ? fail(500, "商品不存在") : ok(goods);
        });
        get("api/v1/product/goods/listRecommendGoods", r -> ok(seed.get("recommendGoods")));

        // courses
        get("api/v1/product/classSchedule/myCoursesSuper", r -> withMember(r, m -> {
            JsonArray mine = myCourses(m);
            JsonArray today = new JsonArray();
            long start = midnight(0);
            for (JsonObject section : sections(m)) {
                long t = section.get("schoolTime").getAsLong();
                if (t < start || t >= start + DAY) continue;
                section.add("lessonName", section.get("courseName"));
                section.add("courseName", byId(seed.getAsJsonArray("courses"), section.get("bigCourseId").getAsInt()).get("name"));
                today.add(section);
            }
            JsonObject item = new JsonObject();
            item.add("myCourseList", mine);
            item.add("list", mine);
            item.add("todayCastList", today);
            return ok(item);
        }));
        get("api/v1/exercise/questionBank/listGoodsByMemberId", r -> withMember(r, m -> list(myCourses(m))));
        get("api/v1/product/classSchedule/listCourseRecords", r -> withMember(r, m -> {
            JsonObject order = byId(orders, r.queryInt("orderId", -1));
            if (order == null || order.get("uid").getAsInt() != m.get("uid").getAsInt() || order.get("status").getAsInt() != 2) {
                return fail(500, "未购买该课程");
            }
            return list(chapters(m, order, r.queryInt("courseId", -1)));
        }));
        get("api/v1/product/classSchedule/listCalendar", r -> withMember(r, m -> {
            long from = millis(r.queryLong("startDate")), to = millis(r.queryLong("endDate")) + DAY;
            Map<String, JsonObject> days = new java.util.TreeMap<>();
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            for (c.setTimeInMillis(from); c.getTimeInMillis() < to; c.add(Calendar.DAY_OF_MONTH, 1)) {  // one entry a day
                JsonObject o = new JsonObject();
                o.addProperty("date", dayFormat.format(c.getTime()));
                o.add("lessons", new JsonArray());
                days.put(o.get("date").getAsString(), o);
            }
            for (JsonObject section : sections(m)) {
                long t = section.get("schoolTime").getAsLong();
                if (t < from || t >= to) continue;
                JsonObject day = days.get(section.get("schoolDate").getAsString());
                JsonObject lesson = new JsonObject();
                lesson.addProperty("id", section.get("id").getAsInt());
                lesson.addProperty("lessonId", section.get("id").getAsInt());
                lesson.add("lessonName", section.get("courseName"));
                lesson.add("lessonType", section.get("courseType"));
                lesson.add("schoolTime", section.get("schoolTime"));
                lesson.add("quittingTime", section.get("quittingTime"));
                lesson.add("courseStatus", section.get("courseStatus"));
                lesson.add("chapterName", section.get("parentCourseName"));
                lesson.add("schoolDate", section.get("schoolDate"));
                lesson.add("orderId", section.get("orderId"));
                lesson.add("courseId", section.get("bigCourseId"));
                lesson.add("courseName", byId(seed.getAsJsonArray("courses"), section.get("bigCourseId").getAsInt()).get("name"));
                lesson.add("eeoLiveUrl", section.get("eeoLiveUrl"));
                lesson.add("teacherName", byId(seed.getAsJsonArray("teachers"), section.get("teacherId").getAsInt()).get("name"));
                day.getAsJsonArray("lessons").add(lesson);
            }
            JsonArray result = new JsonArray();
            days.values().forEach(result::add);
            return list(result);
        }));
        get("api/v1/product/classSchedule/getFreeLoginWebcastUrl", r -> withMember(r, m -> {
            JsonObject section = mySection(m, r.queryLong("classScheduleId"));
            if (section == null || !section.has("eeoLiveUrl")) return fail(500, "直播不存在");
            return ok(section.get("eeoLiveUrl").getAsString());
        }));
        get("api/v1/product/course/getCourseLiveInfo/{classScheduleId}", r -> withMember(r, m -> {
            JsonObject section = mySection(m, Long.parseLong(r.path("classScheduleId")));
            if (section == null) return fail(500, "直播不存在");
            JsonObject live = new JsonObject();
            live.add("flv", section.get("eeoFlv"));
            live.add("hls", section.get("eeoHls"));
            live.add("rtmp", section.get("eeoRtmp"));
            return ok(live);
        }));
        post("api/v1/product/courseVisitLog/save", r -> withMember(r, m -> {
            JsonObject log = new JsonObject();
            log.addProperty("uid", m.get("uid").getAsInt());
            for (String key : new String[]{"courseId", "type", "inTime", "duration"}) log.addProperty(key, r.query(key));
            visitLogs.add(log);
            System.out.println("[ApiServer] course visit log saved: " + log);
            return ok(null, "success");
        }));
        get("api/v1/system/option/getVideoPlayAuth", r -> {
            for (JsonElement c : seed.getAsJsonArray("chapters")) {
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("courseList")) {
                    JsonObject section = s.getAsJsonObject();
                    if (r.query("videoId") != null && r.query("videoId").equals(str(section, "courseVideoId"))) {
                        JsonObject meta = new JsonObject();
                        meta.addProperty("videoId", r.query("videoId"));
                        meta.add("title", section.get("courseName"));
                        JsonObject item = new JsonObject();
                        item.addProperty("playAuth", UUID.randomUUID().toString());
                        item.add("videoMeta", meta);
                        return ok(item);
                    }
                }
            }
            return fail(500, "视频不存在");
        });
        get("api/v1/system/option/getOssConfig", r -> withMember(r, m -> ok(Base64.getEncoder().encodeToString(
                seed.get("ossConfig").toString().getBytes(StandardCharsets.UTF_8)))));

        // comments
        get("api/v1/product/comment/commentList/{courseId}", r -> withMember(r, m -> {
            int uid = m.get("uid").getAsInt();
            JsonArray found = new JsonArray();
            for (JsonObject c : comments) {
                if (c.get("courseId").getAsInt() != r.pathInt("courseId")) continue;
                JsonObject shown = c.deepCopy();
                shown.addProperty("liked", likes.contains(uid + ":" + c.get("id").getAsInt()) ? 1 : 0);
                shown.addProperty("isMy", c.get("uid").getAsInt() == uid ? 1 : 0);
                found.add(shown);
            }
            return list(page(found, r.queryInt("current", 1), r.queryInt("size", 10)));
        }));
        get("api/v1/product/comment/echoCourseComment/{courseId}", r -> withMember(r, m -> {
            JsonObject mine = myComment(m, r.pathInt("courseId"));
            return ok(mine == null ? null : submitted(mine));
        }));
        post("api/v1/product/comment/saveComment", r -> withMember(r, m -> {
            JsonArray saved = new JsonArray();
            for (JsonElement e : r.body().getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                int courseId = in.get("courseId").getAsInt();
                if (myComment(m, courseId) != null) return fail(500, "您已评价过该课程");
                JsonObject c = new JsonObject();
                c.addProperty("id", nextId++);
                c.addProperty("courseId", courseId);
                c.addProperty("uid", m.get("uid").getAsInt());
                c.add("name", m.get("name"));
                c.add("portrait", m.get("portrait"));
                c.add("commentContent", in.get("commentContent"));
                c.add("commentLevel", in.get("commentLevel"));
                c.addProperty("createTime", System.currentTimeMillis());
                c.addProperty("likeCount", 0);
                comments.add(c);
                saved.add(submitted(c));
            }
            return list(saved);
        }));
        put("api/v1/product/comment/updateComment", r -> withMember(r, m -> {
            JsonObject in = r.body().getAsJsonObject();
            JsonObject c = byId(comments, in.get("id").getAsInt());
            if (c == null || c.get("uid").getAsInt() != m.get("uid").getAsInt()) return fail(500, "评论不存在");
            c.add("commentContent", in.get("commentContent"));
            c.add("commentLevel", in.get("commentLevel"));
            return ok(submitted(c));
        }));
        get("api/v1/product/commentLike/like/{commentId}", r -> withMember(r, m -> {
            JsonObject c = byId(comments, r.pathInt("commentId"));
            if (c == null) return fail(500, "评论不存在");
            if (!likes.add(m.get("uid").getAsInt() + ":" + r.pathInt("commentId"))) return fail(201, "您已经点过赞了");
            c.addProperty("likeCount", c.get("likeCount").getAsInt() + 1);
            return ok(null, "点赞成功");
        }));
        get("api/v1/product/commentLike/unlike/{commentId}", r -> withMember(r, m -> {
            JsonObject c = byId(comments, r.pathInt("commentId"));
            if (c == null) return fail(500, "评论不存在");
            if (likes.remove(m.get("uid").getAsInt() + ":" + r.pathInt("commentId"))) {
                c.addProperty("likeCount", c.get("likeCount").getAsInt() - 1);
            }
            return ok(null, "取消成功");
        }));
        get("api/v1/product/commentQuestion/getQuestionsByCourseId/{courseId}",
                r -> withMember(r, m -> list(lessonQuestions(m, Long.parseLong(r.path("courseId"))))));
        get("api/v1/product/comment/echoLessonComment/{courseId}", r -> withMember(r, m -> {
            JsonArray answered = new JsonArray();
            for (JsonElement e : lessonQuestions(m, Long.parseLong(r.path("courseId")))) {
                if (e.getAsJsonObject().get("commentLevel").getAsInt() > 0) answered.add(e);
            }
            return list(answered);
        }));
        put("api/v1/product/comment/updateBatchComment", r -> withMember(r, m -> {
            for (JsonElement e : r.body().getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject q = byId(lessonComments, "commentId", in.get("id").getAsInt());
                if (q == null || q.get("uid").getAsInt() != m.get("uid").getAsInt()) return fail(500, "评价不存在");
                q.add("commentContent", in.get("commentContent"));
                q.add("commentLevel", in.get("commentLevel"));
                q.add("tagIds", in.get("commentTagIds"));
                JsonObject star = byId(q.getAsJsonArray("commentStars"), "type", q.get("commentLevel").getAsInt());
                if (star != null) {  // the saved level's entry is the answer's commentStar, with the tags picked
                    JsonArray picked = new JsonArray();
                    for (JsonElement t : star.getAsJsonArray("tags")) {
                        if (("," + str(q, "tagIds") + ",").contains("," + t.getAsJsonObject().get("tagId").getAsInt() + ",")) picked.add(t);
                    }
                    star = star.deepCopy();
                    star.add("tags", picked);
                    q.add("commentStar", star);
                }
            }
            return ok(null, "评价成功");
        }));

        // question banks
        get("api/v1/exercise/questionBank/listQuestionBanks", r -> withMember(r, m -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("questionBanks")) {
                JsonObject order = byId(orders, e.getAsJsonObject().get("orderId").getAsInt());
                if (order != null && order.get("uid").getAsInt() == m.get("uid").getAsInt()
                        && order.get("status").getAsInt() == 2) found.add(e);
            }
            return list(found);
        }));
        get("api/v1/exercise/subjectRecord/getQuestionBankStatistics", r -> withMember(r, m ->
                list(where(seed.getAsJsonArray("questionBankStatistics"), "questionBankId", r.queryInt("questionBankId", -1)))));
        get("api/v1/exercise/simulationTestReport/countSimualtionTest", r -> withMember(r, m -> {
            JsonArray banks = where(seed.getAsJsonArray("questionBanks"), "orderId", r.queryInt("orderId", -1));
            return ok(banks.size() == 0 ? 0 : banks.get(0).getAsJsonObject().get("simulationTestCount").getAsInt());
        }));

        // feedback
        post("api/v1/system/feedback/save", r -> withMember(r, m -> {
            JsonObject f = new JsonObject();
            f.addProperty("uid", m.get("uid").getAsInt());
            for (String key : new String[]{"describe", "equipmentMsg", "appVersion", "source"}) f.addProperty(key, r.query(key));
            feedback.add(f);
            System.out.println("[ApiServer] feedback: " + f);
            return ok(null, "提交成功");
        }));
    }

    // ------------------------------------------------------------------ members

    private JsonObject memberByPhone(String phone) {
        for (JsonObject m : members) if (m.get("phone").getAsString().equals(phone)) return m;
        return null;
    }

    private JsonObject newMember(String phone) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", nextId++);
        m.addProperty("phone", phone);
        m.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        for (String unset : new String[] {"province", "city", "area"}) m.addProperty(unset, ""); // no region given yet
        members.add(m);
        return m;
    }

    /** A new session (login): a new token, the member's older ones stop working. tokenRefresh keeps it. */
    private JsonObject login(JsonObject m) {
        int uid = m.get("uid").getAsInt();
        tokens.values().removeIf(v -> v == uid);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        m.addProperty("ssoToken", token);
        m.addProperty("webToken", UUID.randomUUID().toString().replace("-", ""));
        return profile(m, true);
    }

    private JsonObject profile(JsonObject m, boolean withTokens) {
        JsonObject p = m.deepCopy();
        p.remove("password");
        p.remove("registrationId");
        if (!withTokens) {
            p.remove("ssoToken");
            p.remove("webToken");
        }
        return p;
    }

    private boolean useCode(String status, String phone, String code) {
        String key = status + ":" + phone;
        if (code == null || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    private JsonObject withMember(Request r, Function<JsonObject, JsonObject> action) {
        Integer uid = r.query("token") == null ? null : tokens.get(r.query("token"));
        if (uid == null) return fail(401, "登录已失效，请重新登录");
        for (JsonObject m : members) if (m.get("uid").getAsInt() == uid) return action.apply(m);
        return fail(401, "登录已失效，请重新登录");
    }

    // ------------------------------------------------------------------ orders, courses, comments

    private JsonObject createPay(JsonObject m, JsonObject in) {
        JsonObject order = null;
        String orderNum = str(in, "orderNum");
        if (orderNum != null && !orderNum.isEmpty()) {
            for (JsonObject o : allOrders()) {
                if (orderNum.equals(str(o, "orderNum")) && o.get("uid").getAsInt() == m.get("uid").getAsInt()) order = o;
            }
            if (order == null) return fail(500, "订单不存在");
        } else {
            JsonObject goods = goods(in.has("goodsId") ? in.get("goodsId").getAsInt() : -1);
            if (goods == null) return fail(500, "商品不存在");
            int id = nextId++;
            order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("uid", m.get("uid").getAsInt());
            order.addProperty("orderNum", "HL" + System.currentTimeMillis() + id);
            order.addProperty("type", in.has("orderType") ? in.get("orderType").getAsInt() : 1);
            order.addProperty("status", 1);
            order.addProperty("viewStatus", 1);
            order.addProperty("createTime", System.currentTimeMillis());
            order.add("goodsId", goods.get("id"));
            order.add("goodsName", goods.get("name"));
            order.add("coverMap", goods.get("coverMap"));
            order.add("price", goods.get("price"));
            order.add("totalAmount", goods.get("price"));
            order.addProperty("discountAmount", 0);
            order.addProperty("payAmount", 0);
            order.add("children", new JsonArray());
            orders.add(order);
        }
        if (order.get("status").getAsInt() == 2) return fail(500, "订单已支付");
        if (in.has("payType")) order.add("payType", in.get("payType"));
        String num = order.get("orderNum").getAsString();
        JsonObject wechat = new JsonObject();
        wechat.addProperty("appid", "YOUR_WECHAT_APP_ID");
        wechat.addProperty("prepayid", "prepay-" + num);
        wechat.addProperty("package", "Sign=WXPay");
        wechat.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject pay = new JsonObject();
        pay.addProperty("payUrl", "https://pay.app.example/#/orderDetail?orderNum=" + num);
        pay.addProperty("thirdGatewayUrl", "https://pay.app.example/#/createOrder?orderNum=" + num);
        pay.add("wechatAPP", wechat);
        pay.addProperty("aliPayAPP", "out_trade_no=" + num + "&total_amount=" + order.get("totalAmount").getAsString());
        return ok(pay);
    }

    /** The member orders, each followed by its parts (children, paid one by one), then the exam orders. */
    private List<JsonObject> allOrders() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : orders) {
            all.add(o);
            for (JsonElement part : o.getAsJsonArray("children")) all.add(part.getAsJsonObject());
        }
        all.addAll(examOrders);
        return all;
    }

    private JsonObject goods(int goodsId) {
        for (String list : new String[]{"courses", "mallGoods"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject g = e.getAsJsonObject();
                int id = g.has("goodsId") ? g.get("goodsId").getAsInt() : g.get("id").getAsInt();
                if (id == goodsId) {
                    JsonObject found = g.deepCopy();
                    found.addProperty("id", id);
                    return found;
                }
            }
        }
        return null;
    }

    private JsonObject paidOrder(JsonObject m, int goodsId) {
        for (JsonObject o : orders) {
            if (o.get("uid").getAsInt() == m.get("uid").getAsInt() && o.get("status").getAsInt() == 2
                    && o.get("goodsId").getAsInt() == goodsId) return o;
        }
        return null;
    }

    /** The courses of the member's paid orders, each with its order id. */
    private JsonArray myCourses(JsonObject m) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject order = paidOrder(m, e.getAsJsonObject().get("id").getAsInt());
            if (order == null) continue;
            JsonObject course = e.getAsJsonObject().deepCopy();
            course.addProperty("orderId", order.get("id").getAsInt());
            course.add("userPhone", m.get("phone"));
            mine.add(course);
        }
        return mine;
    }

    private JsonArray chapters(JsonObject m, JsonObject order, int courseId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : where(seed.getAsJsonArray("chapters"), "courseId", courseId)) {
            JsonObject chapter = e.getAsJsonObject().deepCopy();
            chapter.addProperty("orderId", order.get("id").getAsInt());
            chapter.add("userPhone", m.get("phone"));
            for (JsonElement s : chapter.getAsJsonArray("courseList")) {
                JsonObject section = s.getAsJsonObject();
                section.addProperty("orderId", order.get("id").getAsInt());
                section.addProperty("bigCourseId", courseId);
                section.add("courseLessonId", section.get("id"));  // the outline id: the catalog's current row, evaluations
                section.add("parentCourseName", chapter.get("parentCourseName"));
                section.add("parentLessonsId", chapter.get("id"));
                section.add("userPhone", m.get("phone"));
                JsonArray vurls = new JsonArray();  // a seed address without a host is a file on the file host
                for (JsonElement u : section.getAsJsonArray("eeoVurls")) vurls.add(u.getAsString().startsWith("http") ? u.getAsString() : fileUrl() + u.getAsString());
                section.add("eeoVurls", vurls);
                long now = System.currentTimeMillis();  // 0 not started, 1 live now, 2 over
                int status = now < section.get("schoolTime").getAsLong() ? 0 : now < section.get("quittingTime").getAsLong() ? 1 : 2;
                section.addProperty("courseStatus", status);
                section.addProperty("liveNow", String.valueOf(status == 1));
                boolean answered = false;
                for (JsonObject q : lessonComments) {
                    answered |= q.get("uid").getAsInt() == m.get("uid").getAsInt()
                            && q.get("courseId").getAsLong() == section.get("id").getAsLong()
                            && q.get("commentLevel").getAsInt() > 0;
                }
                section.addProperty("ifComment", answered ? 1 : 0);
                section.addProperty("ifExistCommentQuestion", seed.getAsJsonArray("commentQuestions").size() > 0 ? 1 : 0);
            }
            found.add(chapter);
        }
        return found;
    }

    /** Every section of the member's courses. */
    private List<JsonObject> sections(JsonObject m) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement c : myCourses(m)) {
            JsonObject course = c.getAsJsonObject();
            JsonObject order = byId(orders, course.get("orderId").getAsInt());
            for (JsonElement ch : chapters(m, order, course.get("id").getAsInt())) {
                for (JsonElement s : ch.getAsJsonObject().getAsJsonArray("courseList")) all.add(s.getAsJsonObject());
            }
        }
        return all;
    }

    private JsonObject mySection(JsonObject m, long id) {
        for (JsonObject s : sections(m)) if (s.get("id").getAsLong() == id) return s;
        return null;
    }

    private JsonObject myComment(JsonObject m, int courseId) {
        for (JsonObject c : comments) {
            if (c.get("courseId").getAsInt() == courseId && c.get("uid").getAsInt() == m.get("uid").getAsInt()) return c;
        }
        return null;
    }

    private JsonObject submitted(JsonObject c) {
        JsonObject s = new JsonObject();
        s.add("id", c.get("id"));
        s.add("courseId", c.get("courseId"));
        s.add("commentContent", c.get("commentContent"));
        s.add("commentLevel", c.get("commentLevel"));
        return s;
    }

    /** The member's evaluation of a section: one record per seed question, made on first ask. */
    private JsonArray lessonQuestions(JsonObject m, long sectionId) {
        int uid = m.get("uid").getAsInt();
        JsonArray mine = new JsonArray();
        for (JsonObject q : lessonComments) {
            if (q.get("uid").getAsInt() == uid && q.get("courseId").getAsLong() == sectionId) mine.add(shownQuestion(q));
        }
        if (mine.size() > 0) return mine;
        for (JsonElement e : seed.getAsJsonArray("commentQuestions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("commentId", nextId++);
            q.addProperty("uid", uid);
            q.addProperty("courseId", sectionId);
            q.addProperty("commentLevel", 0);
            q.addProperty("commentContent", "");
            q.addProperty("tagIds", "");
            lessonComments.add(q);
            mine.add(shownQuestion(q));
        }
        return mine;
    }

    private JsonObject shownQuestion(JsonObject q) {
        JsonObject shown = q.deepCopy();
        shown.remove("uid");
        shown.remove("courseId");
        return shown;
    }

    private List<JsonObject> memberMessages(JsonObject m) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject msg : messages) if (msg.get("uid").getAsInt() == m.get("uid").getAsInt()) mine.add(msg);
        return mine;
    }

    private List<JsonObject> unread(JsonObject m, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject msg : memberMessages(m)) {
            if (!"1".equals(str(msg, "ifSelect")) && (type == null || type.equals(str(msg, "type")))) found.add(msg);
        }
        return found;
    }

    // ------------------------------------------------------------------ responses and helpers

    private JsonObject ok(Object item) {
        return ok(item, "success");
    }

    private JsonObject ok(Object item, String msg) {
        JsonObject r = response(200, msg);
        r.add("item", item == null ? JsonNull.INSTANCE : gson.toJsonTree(item));
        return r;
    }

    private JsonObject list(Object list) {
        JsonObject r = response(200, "success");
        r.add("list", gson.toJsonTree(list));
        return r;
    }

    private JsonObject list(List<JsonObject> list) {
        return list(toArray(list));
    }

    private JsonObject fail(int code, String msg) {
        return response(code, msg);
    }

    private JsonObject response(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.addProperty("serverTime", System.currentTimeMillis());
        return r;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonArray where(JsonArray all, String key, Object value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : all) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) found.add(e);
        }
        return found;
    }

    private static JsonArray page(JsonArray all, int current, int size) {
        JsonArray found = new JsonArray();
        for (int i = Math.max(0, (current - 1) * size); i < all.size() && found.size() < size; i++) found.add(all.get(i));
        return found;
    }

    private static JsonObject byId(Iterable<? extends JsonElement> all, int id) {
        return byId(all, "id", id);
    }

    private static JsonObject byId(Iterable<? extends JsonElement> all, String key, int id) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** Dates come as epoch milliseconds; seconds are taken too. */
    private static long millis(long t) {
        return t < 100000000000L ? t * 1000 : t;
    }

    private static long midnight(int dayOffset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return c.getTimeInMillis();
    }

    /** seed.json, with lesson times given relative to today (dayOffset, minuteOfDay, minutes) made absolute. */
    private static JsonObject load() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not on the class path");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            datesFromToday(seed);
            return seed;
        }
    }

    private static void datesFromToday(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) datesFromToday(c);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("dayOffset")) {
                long day = midnight(o.get("dayOffset").getAsInt());
                long start = day + o.get("minuteOfDay").getAsLong() * 60000;
                o.addProperty("schoolTime", start);
                o.addProperty("quittingTime", start + o.get("minutes").getAsLong() * 60000);
                o.addProperty("schoolDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(day)));
                o.addProperty("startTime", new SimpleDateFormat("HH:mm").format(new Date(start)));
                o.addProperty("endTime", new SimpleDateFormat("HH:mm").format(new Date(start + o.get("minutes").getAsLong() * 60000)));
            }
            for (String key : o.keySet()) datesFromToday(o.get(key));
        }
    }

    // ------------------------------------------------------------------ http

    private void get(String path, Function<Request, JsonObject> h) {
        routes.add(new Route("GET", path, h));
    }

    private void post(String path, Function<Request, JsonObject> h) {
        routes.add(new Route("POST", path, h));
    }

    private void put(String path, Function<Request, JsonObject> h) {
        routes.add(new Route("PUT", path, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                file(ex, URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if ("PUT".equals(ex.getRequestMethod()) && auth != null && auth.startsWith("OSS ")) {
                ossPut(ex, auth, URLDecoder.decode(path, StandardCharsets.UTF_8));
                return;
            }
            Matcher pdf = PDF_PATH.matcher(path);
            if (pdf.matches()) {
                pdf(ex, pdf.group(1), Integer.parseInt(pdf.group(2)),
                        new Request(new Route("GET", "", null), pdf, ex.getRequestURI().getRawQuery(), ""));
                return;
            }
            reply = null;
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(path);
                if (route.method.equals(ex.getRequestMethod()) && matcher.matches()) {
                    Request r = new Request(route, matcher, ex.getRequestURI().getRawQuery(), readBody(ex));
                    synchronized (this) {
                        reply = route.handler.apply(r);
                    }
                    break;
                }
            }
            if (reply == null) {
                status = 404;
                reply = fail(404, "not found: " + ex.getRequestMethod() + " " + path);
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = fail(500, "bad request: " + e);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The served OSS SDK's PutObject, signed with the ossConfig's key id; the file is kept under its key on the
     * file host (files/key). The SDK takes a host that resolves (under Robolectric, any) for an IP and then sends
     * a Host header that the app never sets (ClientConfiguration.ipWithHeader); so ossEndpoint() is a name that
     * doesn't resolve, taken for the bucket's own domain (PUT http://oss.example/key), and reaches this server
     * as the http proxy.
     */
    private void ossPut(HttpExchange ex, String auth, String key) throws IOException {
        boolean signed = auth.startsWith("OSS " + seed.getAsJsonObject("ossConfig").get("accessKeyId").getAsString() + ":");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (signed) {
            synchronized (this) {
                files.put(key, body);
            }
            System.out.println("[ApiServer] oss put " + key + " (" + body.length + " bytes)");
        }
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        ex.sendResponseHeaders(signed ? 200 : 403, -1);
        ex.close();
    }

    private static final Pattern PDF_PATH = Pattern.compile(
            "api/v1/market/(order/downloadQuittance|agreement/checkAgreementByOrderId|agreement/checkAgreementByGoodsId)/(\\d+)");

    /**
     * A receipt (a paid order of the member) or an agreement (of a member's order, or of a goods) as a one-page
     * PDF; 404 otherwise.
     */
    private void pdf(HttpExchange ex, String kind, int id, Request r) throws IOException {
        String text = null;
        synchronized (this) {
            Integer uid = r.query("token") == null ? null : tokens.get(r.query("token"));
            JsonObject order = byId(allOrders(), id);
            if (uid != null && kind.endsWith("GoodsId")) {
                if (goods(id) != null) text = "Agreement for goods " + id;
            } else if (uid != null && order != null && order.get("uid").getAsInt() == uid) {
                if (kind.endsWith("OrderId")) text = "Agreement for order " + str(order, "orderNum");
                else if (order.get("status").getAsInt() == 2) text = "Receipt " + str(order, "orderNum") + " paid " + order.get("payAmount");
            }
        }
        if (text == null) {
            send(ex, null, null);
            return;
        }
        String stream = "BT /F1 14 Tf 20 70 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 400 150] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) b.append(String.format("%010d 00000 n \n", offset));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] bytes = b.toString().getBytes(StandardCharsets.US_ASCII);
        System.out.println("[ApiServer] pdf " + kind + "/" + id + ": " + text + " (" + bytes.length + " bytes)");
        send(ex, "application/pdf", bytes);
    }

    /** A file of the file host: one put there, else the seed's; 404 otherwise. */
    private void file(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null && !name.contains("..")) {
            try (InputStream in = ApiServer.class.getResourceAsStream("files/" + name)) {
                if (in != null) bytes = in.readAllBytes();
            }
        }
        send(ex, name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", bytes);
    }

    /** Answers with the bytes of that type, or 404 when there are none. */
    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Function<Request, JsonObject> handler;

        Route(String method, String path, Function<Request, JsonObject> handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]*)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private static final class Request {
        private final Map<String, String> path = new HashMap<>();
        private final Map<String, String> query = new HashMap<>();
        private final String body;

        Request(Route route, Matcher matcher, String rawQuery, String body) {
            for (int i = 0; i < route.names.size(); i++) path.put(route.names.get(i), unescape(matcher.group(i + 1)));
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(unescape(pair.substring(0, eq)), unescape(pair.substring(eq + 1)));
                }
            }
            this.body = body;
        }

        String path(String name) {
            return path.get(name);
        }

        int pathInt(String name) {
            return Integer.parseInt(path.get(name));
        }

        String query(String name) {
            return query.get(name);
        }

        int queryInt(String name, int otherwise) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
        }

        long queryLong(String name) {
            return Long.parseLong(query.get(name));
        }

        JsonElement body() {
            return JsonParser.parseString(body);
        }

        private static String unescape(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
    }
}
