/*
 * Parses a built-in JSON array of ad placement settings into AdConfig objects and returns them in
 * a map keyed by id. init deserializes the array with Gson into a list and then builds the map. If
 * parsing throws, init calls itself again, up to two more times across the life of the process. It
 * returns null when parsing fails or yields no entries.
 */
package com.beldezo.app.ad.topon;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import unnamed.AdLogger;

public class AdConfig {
    /**
     * A JSON array of twelve objects with name, id, type, impressionTime and cacheTime keys. Every
     * cacheTime is 3000000. Two entries share the name "banner_themes" but have different ids, so
     * the id-keyed map keeps both.
     */
    private static final String AD_CONFIG =
            "[\n" +
            "  {\n" +
            "    \"name\": \"browser_exit\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_BROWSER_EXIT\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 25000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"browser_home\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_BROWSER_HOME\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 20000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"vault_home\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_VAULT_HOME\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 10000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"vault_import\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_VAULT_IMPORT\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 240000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"banner_apps\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_BANNER_APPS\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 90000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_wa_saver\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_BANNER_WA_SAVER\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 150000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_themes\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_BANNER_THEMES_1\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 360000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_themes\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_BANNER_THEMES_2\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 360000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_detected\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_BANNER_DETECTED\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 60000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_downloaded\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_BANNER_DOWNLOADED\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 10000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_vault_detail\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_BANNER_VAULT_DETAIL\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 30000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"home\",\n" +
            "    \"id\": \"YOUR_PLACEMENT_ID_HOME\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 2400000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  }\n" +
            "]";

    /**
     * Gson fills these fields by matching their names to the JSON keys, so renaming a field drops
     * its value from the parsed result.
     */
    private String name;
    private String id;
    /**
     * The JSON gives whole numbers such as 25000, which Gson reads into this long field.
     */
    private long impressionTime;
    private long cacheTime;
    private String type;

    public long getCacheTime() {
        return cacheTime;
    }

    public String getId() {
        return id;
    }

    public long getImpressionTime() {
        return impressionTime;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImpressionTime(long impressionTime) {
        this.impressionTime = impressionTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static and never reset, so the retry limit covers all calls to init together, not each call
     * separately.
     */
    private static int TRY_COUNT = 0;
    public static HashMap<String, AdConfig> init() {
        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<AdConfig> element type, so Gson
            // builds AdConfig objects instead of generic maps.
            Type type = new TypeToken<List<AdConfig>>() {
            }.getType();
            List<AdConfig> list = gson.fromJson(AD_CONFIG, type);
            // A null or empty list skips the map and falls through to the final return null.
            if(null != list && list.size() > 0){
                HashMap<String, AdConfig> result = new HashMap<>();
                for (AdConfig config:
                        list) {
                    // The map is keyed by id, so if two entries shared an id, the later one would
                    // replace the earlier one.
                    result.put(config.getId(), config);
                }
                return result;
            }

        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.log("initConfig：读取本地配置文件 失败");

            // Retry parsing a limited number of times
            if(TRY_COUNT < 2){
                TRY_COUNT++;
                return init();
            }
        }
        // Reached only when no map was returned, either after an empty parse or after the retries
        // are used up.
        AdLogger.log("initConfig：读取本地配置文件");
        return null;
    }

}
