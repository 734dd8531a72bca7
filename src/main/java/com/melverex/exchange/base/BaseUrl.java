/*
 * Resolves server host names and builds the base URLs the app connects to. A single static UrlSet
 * is first filled with the PROD domain. Each getBaseUrl call rewrites it with a domain from AppMk,
 * or the built-in domain for the environment when that is empty, plus a main domain that falls
 * back to the same domain. UrlSet getters then put one of the two domains into a host template on
 * every call. getEnv sets the environment to PROD before returning it, and getBaseUrl calls it
 * first, so its lookups use PROD.
 */
package com.melverex.exchange.base;

import android.content.Context;
import android.text.TextUtils;

import com.melverex.exchange.utils.AppMk;

public class BaseUrl {
    private static volatile BaseUrl INSTANCE;

    public static final String DEMO = "DEMO";   // 演示站
    public static final String DEV = "DEV";     // 开发环境
    public static final String QA = "QA";       // 测试环境
    public static final String UAT = "UAT";     // 预发布环境
    public static final String PROD = "PROD";   // 生产环境

    /**
     * Equal to UAT, so the switch in getBaseUrl reaches the UAT domain through this constant. A
     * separate UAT case would be a duplicate label.
     */
    public static final String DEFAULT_ENV = "UAT";

    private interface DEMO_CONFIG {
        String DOMAIN_BASE = "demo.example";
    }

    private interface DEV_CONFIG {
        String DOMAIN_BASE = "dev.corp.example";
    }

    private interface QA_CONFIG {
        String DOMAIN_BASE = "qa.corp.example";
    }

    private interface UAT_CONFIG {
        String DOMAIN_BASE = "testnet.exchange.example";
    }

    private interface PROD_CONFIG {
        String DOMAIN_BASE = "exchange.example";
    }

    /**
     * Shared by all callers. getBaseUrl changes and returns this one instance, so a later call
     * alters the domains seen through references taken earlier.
     */
    private static final UrlSet urlSet;

    /**
     * Each %s takes a bare domain, and the UrlSet getters fill it in at call time.
     */
    private static final String INVEST_BASE = "https://invest.%s/";    // 虚拟货币站域名
    private static final String ACCOUNT_BASE = "https://account.%s/";   // 用户账户/用户资产站域名
    private static final String CAMPAIGN_BASE = "https://campaign.%s/"; // 活动站域名
    private static final String RESTFUL_BASE = "https://api.%s/";       // Restful API站域名
    private static final String RESOURCE_BASE = "https://www.%s/";      // 官网 www 域名
    /**
     * Relative to the restful base. Its %s is a version that getAppUpdateUrl leaves unfilled for
     * the caller.
     */
    private static final String APP_UPDATE_URL = "common/v2/app/upgrade?platform=android&version=%s"; // App 更新升级接口
    private static final String WEB_SOCKET_BASE_URL = "wss://stream.%s/";  // WebSocket 快照接口
    private static final String WEB_SOCKET_V2_URL = "wss://realtime.%s/marketdata/v2/"; // 新版 V2 增量版 Socket
    private static final String HC_BASE = "https://realtime.%s/";   // 短链式，一次性推送接口

    private static final String PATH_BASE_SC = "notification/v1/";  //用于SC接口，区分基础地址统一加上这个前缀路径
    private static final String PATH_CHANNEL_USER = "user/%s";  //用户推送频道路径，参数为 uid
    /**
     * Written by setEnv and overwritten with PROD by getEnv.
     */
    private static String env = "";

    private BaseUrl() {
    }

    static {
        urlSet = new UrlSet(PROD_CONFIG.DOMAIN_BASE);
    }

    /**
     * Double-checked locking. Because the field is volatile, a thread that sees a non-null
     * INSTANCE also sees it fully built.
     */
    public static BaseUrl getInstance() {
        if (INSTANCE == null)
            synchronized (BaseUrl.class) {
                if (INSTANCE == null)
                    INSTANCE = new BaseUrl();
            }
        return INSTANCE;
    }

    public static void setEnv(String env) {
        BaseUrl.env = env;
    }

    public String getEnv(Context context) {
        // Also assigns the static env, so any earlier setEnv value is replaced. The context is not
        // read.
        env = "PROD";

        return env;
    }

    public UrlSet getBaseUrl(Context context) {
        getEnv(context);
        // The AppMk lookups are keyed by the upper-cased environment name, here PROD.
        String mainDomain = AppMk.getInstance().getMainDomain(env.toUpperCase());
        String domain = AppMk.getInstance().getDomain(env.toUpperCase());

        // Only an empty lookup falls back to the built-in domains. A name that matches no case
        // leaves domain empty.
        if (TextUtils.isEmpty(domain)) {
            switch (env) {
                case DEFAULT_ENV:
                    domain = UAT_CONFIG.DOMAIN_BASE;
                    break;
                case DEV:
                    domain = DEV_CONFIG.DOMAIN_BASE;
                    break;
                case QA:
                    domain = QA_CONFIG.DOMAIN_BASE;
                    break;
                case PROD:
                    domain = PROD_CONFIG.DOMAIN_BASE;
                    break;
                case DEMO:
                    domain = DEMO_CONFIG.DOMAIN_BASE;
                    break;
            }

        }

        // With no separate main domain, both fields hold the same value, so each Main getter
        // returns the same URL as its plain counterpart.
        if (TextUtils.isEmpty(mainDomain)) {
            mainDomain = domain;
        }

        urlSet.setDomainBaseUrl(domain);
        urlSet.setMainDomainBaseUrl(mainDomain);
        return urlSet;
    }

    /**
     * Independent of env and urlSet: it asks AppMk for PROD directly and falls back to the
     * built-in production domain.
     */
    public String getProdDomain() {
        String domain = "";
        domain = AppMk.getInstance().getDomain(PROD);
        if (TextUtils.isEmpty(domain)) {
            domain = PROD_CONFIG.DOMAIN_BASE;
        }

        return domain;
    }

    public static class UrlSet {
        private String domainBaseUrl;
        private String mainDomainBaseUrl;
        private String investBaseUrl;
        private String accountBaseUrl;
        private String campaignBaseUrl;
        private String restfulBaseUrl;
        private String resourceBaseUrl;
        private String webSocketBaseUrl;
        private String webSocketV2Url;
        private String hcBaseUrl;

        /**
         * Stores templates, not finished URLs. The domain is filled in inside each getter, so a
         * setter takes effect on the next get.
         */
        UrlSet(String domainBaseUrl) {
            this.mainDomainBaseUrl = this.domainBaseUrl = domainBaseUrl;
            investBaseUrl = INVEST_BASE;
            accountBaseUrl = ACCOUNT_BASE;
            campaignBaseUrl = CAMPAIGN_BASE;
            restfulBaseUrl = RESTFUL_BASE;
            resourceBaseUrl = RESOURCE_BASE;
            webSocketBaseUrl = WEB_SOCKET_BASE_URL;
            webSocketV2Url = WEB_SOCKET_V2_URL;
            hcBaseUrl = HC_BASE;
        }

        public String getMainDomainBaseUrl() {
            return mainDomainBaseUrl;
        }

        public void setMainDomainBaseUrl(String mainDomainBaseUrl) {
            this.mainDomainBaseUrl = mainDomainBaseUrl;
        }

        public String getDomainBaseUrl() {
            return domainBaseUrl;
        }

        public void setDomainBaseUrl(String domainBaseUrl) {
            this.domainBaseUrl = domainBaseUrl;
        }

        public String getRestfulBaseUrl() {
            // For a domain d this yields an https URL on the api host of d, ending in a slash so
            // relative paths can be appended.
            return String.format(restfulBaseUrl, domainBaseUrl);
        }

        public String getResourceBaseUrl() {
            return String.format(resourceBaseUrl, domainBaseUrl);
        }

        /**
         * Uses mainDomainBaseUrl instead of domainBaseUrl; getCampaignMainBaseUrl follows the same
         * pattern.
         */
        public String getResourceMainBaseUrl() {
            return String.format(resourceBaseUrl, mainDomainBaseUrl);
        }

        public String getAppUpdateUrl() {
            // The restful base followed by the upgrade path, with its version placeholder still in
            // place.
            return String.format(restfulBaseUrl, domainBaseUrl) + APP_UPDATE_URL;
        }

        public String getCampaignBaseUrl() {
            return String.format(campaignBaseUrl, domainBaseUrl);
        }

        public String getCampaignMainBaseUrl() {
            return String.format(campaignBaseUrl, mainDomainBaseUrl);
        }

        public String getInvestBaseUrl() {
            return String.format(investBaseUrl, domainBaseUrl);
        }

        public String getAccountBaseUrl() {
            return String.format(accountBaseUrl, domainBaseUrl);
        }

        public String getHcBaseUrl() {
            return String.format(hcBaseUrl, domainBaseUrl);
        }

        /**
         * WebSocket 快照接口
         */
        public String getWebSocketBaseUrlSc() {
            // Adds the notification path after the stream host, so the result ends in a slash.
            return String.format(webSocketBaseUrl, domainBaseUrl) + PATH_BASE_SC;
        }

        /**
         * 新版 V2 增量版 Socket
         */
        public String getWebSocketV2Url() {
            return String.format(webSocketV2Url, domainBaseUrl);
        }

        /**
         * 获取用户websocket推送频道，参数需为 uid
         */
        public String getUserChannelUrl() {
            // Returns the relative template as it stands, with no host in front and its
            // placeholder unfilled.
            return PATH_CHANNEL_USER;
        }
    }
}
