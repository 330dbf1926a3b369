/*
 * Holds the ad-unit settings as an embedded JSON array and turns them into MaxAdConfig objects
 * keyed by ad-unit id. init passes the AD_CONFIG text, together with the value from an anonymous
 * hd0 subclass, to gb0's OooOO0, and casts the result to a list of configs. Each object carries a
 * name, id, type and two long timing values; the JSON keys in AD_CONFIG share these field names. A
 * static counter allows a limited number of retries when parsing throws, and init returns null
 * when nothing usable comes out.
 */
package com.beldezo.app.ad.max;

import java.util.HashMap;
import java.util.List;

import com.beldezo.app.ad.AdLogger;
import unnamed.gb0;
import unnamed.hd0;

public class MaxAdConfig {
    /**
     * Eleven entries, each with the keys name, id, type, impressionTime and cacheTime; every entry
     * has cacheTime 3000000, and type is either native or banner_native.
     */
    private static final String AD_CONFIG = "[\n" +
            "  {\n" +
            "    \"name\": \"browser_exit\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_BROWSER_EXIT\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 25000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"browser_home\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_BROWSER_HOME\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 10000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"vault_home\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_VAULT_HOME\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 10000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"vault_import\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_VAULT_IMPORT\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 240000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"banner_apps\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_BANNER_APPS\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 90000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_wa_saver\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_BANNER_WA_SAVER\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 150000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_themes\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_BANNER_THEMES\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 360000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_detected\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_BANNER_DETECTED\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 60000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_downloaded\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_BANNER_DOWNLOADED\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 10000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "{\n" +
            "    \"name\": \"banner_vault_detail\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_BANNER_VAULT_DETAIL\",\n" +
            "    \"type\": \"banner_native\",\n" +
            "    \"impressionTime\": 30000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"home\",\n" +
            "    \"id\": \"YOUR_AD_UNIT_ID_HOME\",\n" +
            "    \"type\": \"native\",\n" +
            "    \"impressionTime\": 2400000,\n" +
            "    \"cacheTime\": 3000000\n" +
            "  }\n" +
            "]";
    private String id;
    private String name;
    private String type;
    private long cacheTime;
    private long impressionTime;
    /**
     * Shared by all calls and never reset, so once it reaches 2 any later failure returns null
     * without retrying.
     */
    private static int TRY_COUNT = 0;

    /**
     * Returns a new map on each successful parse, or null when the parse yields null or an empty
     * list, or throws after the retries are used up.
     */
    public static HashMap<String, MaxAdConfig> init() {
        String json = AD_CONFIG;
        try {
            // The cast is unchecked, so a wrong element type would only surface later, when the
            // entries are read.
            List<MaxAdConfig> adConfigs = (List<MaxAdConfig>) new gb0().OooOO0(json, new hd0<List<MaxAdConfig>>() {
            }.OooO0o0());
            if (adConfigs != null && adConfigs.size() > 0) {
                HashMap<String, MaxAdConfig> adConfigList = new HashMap<>();
                for (MaxAdConfig config : adConfigs) {
                    // Keyed by id, not name; if two entries shared an id, the later one would
                    // replace the earlier one in the map.
                    adConfigList.put(config.getId(), config);
                }
                return adConfigList;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger.log("initConfig：读取本地配置文件 失败");
            // The retry parses the same constant text again: a first call that keeps failing makes
            // three attempts in total (counter 0, 1, 2) before it falls through to return null.
            if (TRY_COUNT < 2) {
                TRY_COUNT++;
                return init();
            }
        }
        AdLogger.log("initConfig：读取本地配置文件");
        // Reached both after an empty or null parse result, which gets no retry, and after the
        // retries are used up.
        return null;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /**
     * The value init uses as the map key.
     */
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
}
