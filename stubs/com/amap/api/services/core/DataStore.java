// Shared helper of the AMap search SDK stand-in (no SDK class of this name): loads /amap-data.txt
// once, plus haversine distance, paging and answering on the main thread.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

public final class DataStore {
    private static final List<String[]> ROWS = new ArrayList<>();
    private static final Map<String, String> CITY_NAMES = new HashMap<>();
    private static final Map<PoiItem, String> POIS = new LinkedHashMap<>();
    private static final Map<BusLineItem, String> LINES = new LinkedHashMap<>();

    static {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                DataStore.class.getResourceAsStream("/amap-data.txt"), StandardCharsets.UTF_8))) {
            for (String s; (s = in.readLine()) != null; )
                if (!s.trim().isEmpty() && !s.startsWith("#")) ROWS.add(s.trim().split("\\|", -1));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /amap-data.txt", e);
        }
        Map<String, BusStationItem> stations = new HashMap<>();
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        for (String[] r : ROWS) {
            if ((r[0].equals("P") || r[0].equals("C")) && !r[2].isEmpty()) CITY_NAMES.put(r[2], r[1]);
            else if (r[0].equals("I")) POIS.put(new PoiItem(r[2], r[3], point(r[4], r[5])), r[1]);
            else if (r[0].equals("S"))
                stations.put(r[1] + "|" + r[2], new BusStationItem(r[2], point(r[3], r[4])));
            else if (r[0].equals("L")) {
                List<BusStationItem> st = new ArrayList<>();
                for (String name : r[8].split(",")) st.add(stations.get(r[1] + "|" + name));
                String full = r[3] + "(" + st.get(0).getBusStationName() + "-" + st.get(st.size() - 1).getBusStationName() + ")";
                BusLineItem line = new BusLineItem(r[2], full, time(hm, r[4]), time(hm, r[5]), price(r[6]), price(r[7]), st);
                for (BusStationItem s : st) s.getBusLineItems().add(line);
                LINES.put(line, r[1]);
            }
        }
    }

    private static LatLonPoint point(String lat, String lng) {
        return new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    private static Date time(SimpleDateFormat f, String s) {
        try {
            return s.isEmpty() ? null : f.parse(s);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static float price(String s) { return s.isEmpty() ? 0 : Float.parseFloat(s); }

    /** The data file's rows in file order, split at "|". */
    public static List<String[]> rows() { return ROWS; }

    /** A city code matches an empty city, its own code, or its city name. */
    public static boolean inCity(String code, String city) {
        return city == null || city.isEmpty() || city.equals(code) || city.equals(CITY_NAMES.get(code));
    }

    public static ArrayList<PoiItem> pois(String keyword, String city) {
        ArrayList<PoiItem> out = new ArrayList<>();
        for (Map.Entry<PoiItem, String> e : POIS.entrySet())
            if (inCity(e.getValue(), city) && e.getKey().getTitle().contains(keyword)) out.add(e.getKey());
        return out;
    }

    public static List<BusLineItem> lines(String city) {
        List<BusLineItem> out = new ArrayList<>();
        for (Map.Entry<BusLineItem, String> e : LINES.entrySet())
            if (inCity(e.getValue(), city)) out.add(e.getKey());
        return out;
    }

    /** Haversine distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Zero-based page of the list; empty past the end. */
    public static <T> ArrayList<T> page(List<T> all, int number, int size) {
        int from = Math.min(Math.max(0, number * size), all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    public static int pageCount(int total, int size) { return (total + size - 1) / size; }
    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
