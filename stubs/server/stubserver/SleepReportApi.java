// Stand-in for the app's backend: a camera's sleep report (event/event/getSleepReport for a day,
// event/event/getWeekSleep for the seven days up to it), built from the sleep events the camera
// reported (push/jpush/pushMessage, or event/device/reportEvent from the device itself: DeepSleep, LightSleep, BabyAwaken, SleepTracking, BabyCrying).
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * A DeepSleep or LightSleep event starts a sleep period when the baby is awake and a quality
 * period (type 1 deep, 2 light) either way; BabyAwaken ends both. SleepTracking events are the
 * baby's movements, BabyCrying its cries. A date's day runs from 08:00 to 08:00 the next day (the span the
 * app's day chart draws); a period still open at its end ends there.
 */
@SuppressWarnings("unchecked")
final class SleepReportApi {
    private final Store store;

    SleepReportApi(StubServer server) {
        this.store = server.store;
        server.route("event/event/getSleepReport", StubServer.TOKEN, this::day);
        server.route("event/event/getWeekSleep", StubServer.TOKEN, this::week);
    }

    private boolean viewer(StubServer.Req r) {
        Map<String, Object> d = DeviceShareApi.device(store, r.p("deviceId"));
        return d != null && (r.userId().equals(d.get("ownerUserId"))
                || ((List<Object>) d.getOrDefault("sharedTo", new ArrayList<>())).contains(r.userId()));
    }

    /** The day after date ("yyyy-MM-dd"). */
    private static String nextDay(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(f.parse(date));
        } catch (ParseException e) {
            return date;
        }
        c.add(Calendar.DAY_OF_MONTH, 1);
        return f.format(c.getTime());
    }

    /** The events of date's night, from 08:00 that day to 08:00 the next (the span the day chart draws). */
    private List<Map<String, Object>> events(String deviceId, String date) {
        List<Map<String, Object>> out = new ArrayList<>();
        String from = date + " 08:00:00", to = nextDay(date) + " 08:00:00";
        for (Map<String, Object> e : store.list("babyEvents")) {
            String time = String.valueOf(e.get("eventTime"));
            if (deviceId.equals(e.get("deviceId")) && time.compareTo(from) >= 0 && time.compareTo(to) < 0) out.add(e);
        }
        out.sort((a, b) -> String.valueOf(a.get("eventTime")).compareTo(String.valueOf(b.get("eventTime"))));
        return out;
    }

    private static long seconds(String from, String to) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        try {
            return (f.parse(to).getTime() - f.parse(from).getTime()) / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The day's report: sleepInfos, sleepQualityResults, movingTimes and cryTimes. */
    private Map<String, Object> report(String deviceId, String date) {
        List<Object> sleeps = new ArrayList<>(), qualities = new ArrayList<>(), moving = new ArrayList<>(), cries = new ArrayList<>();
        String asleep = null, qualityFrom = null;
        int quality = 0;
        for (Map<String, Object> e : events(deviceId, date)) {
            String type = String.valueOf(e.get("eventType")), time = String.valueOf(e.get("eventTime"));
            if (type.equals("DeepSleep") || type.equals("LightSleep")) {
                if (qualityFrom != null) qualities.add(quality(quality, qualityFrom, time));
                if (asleep == null) asleep = time;
                qualityFrom = time;
                quality = type.equals("DeepSleep") ? 1 : 2;
            } else if (type.equals("BabyAwaken") && asleep != null) {
                qualities.add(quality(quality, qualityFrom, time));
                sleeps.add(obj("sleepId", asleep, "asleepSleepTime", asleep, "wakeSleepTime", time, "sleepDuration", seconds(asleep, time)));
                asleep = null;
                qualityFrom = null;
            } else if (type.equals("SleepTracking")) {
                moving.add(time);
            } else if (type.equals("BabyCrying")) {
                cries.add(time);
            }
        }
        if (asleep != null) {
            String end = nextDay(date) + " 07:59:59";
            qualities.add(quality(quality, qualityFrom, end));
            sleeps.add(obj("sleepId", asleep, "asleepSleepTime", asleep, "wakeSleepTime", end, "sleepDuration", seconds(asleep, end)));
        }
        return obj("sleepInfos", sleeps, "sleepQualityResults", qualities, "movingTimes", moving, "cryTimes", cries);
    }

    private static Map<String, Object> quality(int type, String in, String out) {
        return obj("type", type, "inTime", in, "outTime", out, "timeNumber", seconds(in, out));
    }

    private Map<String, Object> day(StubServer.Req r) {
        if (!viewer(r) || !r.p("findDate").matches("\\d{4}-\\d{2}-\\d{2}")) return fail(500102, "illegal request");
        return ok(report(r.p("deviceId"), r.p("findDate")));
    }

    /** The seven days (nights from 08:00) up to findDate, oldest first: x the date, y the seconds asleep. */
    private Map<String, Object> week(StubServer.Req r) {
        if (!viewer(r) || !r.p("findDate").matches("\\d{4}-\\d{2}-\\d{2}")) return fail(500102, "illegal request");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(f.parse(r.p("findDate")));
        } catch (ParseException e) {
            return fail(100101, "parameter check failed");
        }
        c.add(Calendar.DAY_OF_MONTH, -6);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            String date = f.format(c.getTime());
            long total = 0;
            for (Object s : (List<Object>) report(r.p("deviceId"), date).get("sleepInfos")) {
                total += ((Number) ((Map<String, Object>) s).get("sleepDuration")).longValue();
            }
            out.add(obj("x", date, "y", (int) total));
        }
        return ok(out);
    }
}
