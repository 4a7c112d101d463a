/*
 * Picks the backend hosts the app talks to. It builds a keyed table of host configurations once at
 * construction and tracks the selected key, which is persisted through ApiHostRepo. From that
 * choice it derives API hosts, versions, proxy paths, the xBase base URL and the web host. Live
 * builds hold only the Live entry and ignore selection and proxy changes, while other builds list
 * six test environments and may route calls through PROXY_HOST. Links are recognised, and
 * rewritten toward the selected environment, by comparing their URL host with the configured web
 * hosts.
 */
package ch.pelnebex.pelnebex.domain.interactor.settings

import ch.pelnebex.pelnebex.domain.repository.ApiHostRepo
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo

import java.net.MalformedURLException
import java.net.URI
import java.net.URL

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the available API host configurations by key and the currently selected one.
 * Non-live builds can switch between the test environments and an optional proxy.
 */
@Singleton
class ApiHostManager @Inject constructor(
    private val hostRepo: ApiHostRepo,
    private val buildTypeRepo: BuildTypeRepo,
    private val log: LoggerRepo
) {

    /**
     * The ani fields feed the pelnebexApi getters, the xb fields feed the xBase getters, and
     * webHost is used to recognise and rewrite links; readers turn a null proxy path into "".
     */
    data class HostConfig(
        val aniApiHost: String,
        val aniApiVersion: Int,
        val aniProxyPath: String?,
        val xbApiHost: String,
        val xbApiVersion: Int,
        val xbProxyPath: String?,
        val webHost: String
    )

    /**
     * The setting [HOST_SETTING] (system property, or environment value [HOST_SETTING_ENV]), e.g.
     * "http://127.0.0.1:8080": when set, every config below sends its API calls to that address.
     */
    private val hostOverride: URI? =
        (System.getProperty(HOST_SETTING) ?: System.getenv(HOST_SETTING_ENV))?.let { URI(it) }
    val apiScheme: String get() = hostOverride?.scheme ?: "https"

    /**
     * mutableMapOf keeps insertion order, so key positions are fixed: Live is at index 0 and Int01
     * to Int06 are at 1 to 6. selectedApiIndex and hostOptions rely on this order.
     */
    private val configMap = mutableMapOf<String, HostConfig>().apply {
        put(
            LIVE, HostConfig(
                aniApiHost = "api.marketplace.example",
                aniApiVersion = 4,
                aniProxyPath = if (buildTypeRepo.isLive()) "" else "ix/ANI_PROXY_ID_LIVE",
                xbApiHost = "xbapi.marketplace.example",
                xbApiVersion = 1,
                xbProxyPath = if (buildTypeRepo.isLive()) "" else "ix/XB_PROXY_ID_LIVE",
                webHost = "www.marketplace.example"
            )
        )
        // Test environments are added only in non-live builds, so a live build's map holds the
        // single Live entry.
        if (!buildTypeRepo.isLive()) {
            put(
                INT01, HostConfig(
                    aniApiHost = "api-int01.marketplace.example",
                    aniApiVersion = 4,
                    aniProxyPath = "ix/ANI_PROXY_ID_INT01",
                    xbApiHost = "xbapi-int01.marketplace.example",
                    xbApiVersion = 1,
                    xbProxyPath = "ix/XB_PROXY_ID_INT01",
                    webHost = "int01.marketplace.example"
                )
            )
            put(
                INT02, HostConfig(
                    aniApiHost = "api-int02.marketplace.example",
                    aniApiVersion = 4,
                    aniProxyPath = "",
                    xbApiHost = "xbapi-int02.marketplace.example",
                    xbApiVersion = 1,
                    xbProxyPath = "",
                    webHost = "int02.marketplace.example"
                )
            )
            put(
                INT03, HostConfig(
                    aniApiHost = "api-int03.marketplace.example",
                    aniApiVersion = 4,
                    aniProxyPath = "",
                    xbApiHost = "xbapi-int03.marketplace.example",
                    xbApiVersion = 1,
                    xbProxyPath = "",
                    webHost = "int03.marketplace.example"
                )
            )
            put(
                INT04, HostConfig(
                    aniApiHost = "api-int04.marketplace.example",
                    aniApiVersion = 4,
                    aniProxyPath = "",
                    xbApiHost = "xbapi-int04.marketplace.example",
                    xbApiVersion = 1,
                    xbProxyPath = "",
                    webHost = "int04.marketplace.example"
                )
            )
            put(
                INT05, HostConfig(
                    aniApiHost = "api-int05.marketplace.example",
                    aniApiVersion = 4,
                    aniProxyPath = "",
                    xbApiHost = "xbapi-int05.marketplace.example",
                    xbApiVersion = 1,
                    xbProxyPath = "",
                    webHost = "int05.marketplace.example"
                )
            )
            put(
                INT06, HostConfig(
                    aniApiHost = "api-int06.marketplace.example",
                    aniApiVersion = 4,
                    aniProxyPath = "",
                    xbApiHost = "xbapi-int06.marketplace.example",
                    xbApiVersion = 1,
                    xbProxyPath = "",
                    webHost = "int06.marketplace.example"
                )
            )
        }
        hostOverride?.let { o ->
            for (e in entries) e.setValue(e.value.copy(aniApiHost = o.authority, aniProxyPath = "", xbApiHost = o.authority, xbProxyPath = ""))
        }
    }
    /**
     * Read-only copy taken on first access; configMap is not changed after construction, so the
     * copy stays in step.
     */
    val hosts: Map<String, HostConfig> by lazy {
        configMap.toMap()
    }
    /**
     * Pairs each key with "host/vN" in map order, for example ("Int01",
     * "api-int01.marketplace.example/v4").
     */
    val hostOptions: List<Pair<String, String>> by lazy {
        configMap.map { config ->
            Pair(
                config.key,
                config.value.aniApiHost + "/v" + config.value.aniApiVersion.toString()
            )
        }
    }
    /**
     * The Live entry is always put, so this error is not reached with the map built above.
     */
    val liveConfig: HostConfig
        get() = configMap[LIVE] ?: error("no live api config")
    val selectedConfig: HostConfig
        get() {
            return if (buildTypeRepo.isLive()) {
                liveConfig
            } else {
                // A persisted key that is not in the map falls back to Int01, which is present in
                // every non-live build.
                checkNotNull(
                    configMap[selectedHostKey] ?: configMap[INT01]
                ) { "selected host not found" }
            }
        }

    /**
     * Declared after configMap, so it is initialised once the map exists; the stored key is taken
     * as is and can name an entry that is not in the map.
     */
    private var selectedHostKey: String = if (buildTypeRepo.isLive()) {
        LIVE
    } else {
        hostRepo.getApiHostKey() ?: INT01
    }
    var useProxy: Boolean
        get() {
            // True only in non-live builds with no host override and the stored flag set; an
            // override turns the proxy off whatever the flag says.
            return !buildTypeRepo.isLive() && hostOverride == null && hostRepo.useApiProxy
        }
        set(value) {
            if (!buildTypeRepo.isLive()) {
                hostRepo.useApiProxy = value
            }
        }

    /**
     * Position of the selected key in configMap's insertion order; Live gives 0, and an unknown
     * stored key reports Int01's position.
     */
    var selectedApiIndex: Int
        get() {
            return when {
                buildTypeRepo.isLive() -> {
                    configMap.keys.indexOf(LIVE)
                }
                configMap.keys.contains(selectedHostKey) -> {
                    configMap.keys.indexOf(selectedHostKey)
                }
                else -> {
                    configMap.keys.indexOf(INT01)
                }
            }
        }
        set(value) {
            // Values at or beyond the map size are ignored; a valid index goes through
            // selectedApiKey, so the live-build guard and persistence apply there too, for example
            // index 3 selects "Int03".
            if (configMap.size > value) {
                val key = configMap.keys.elementAt(value)
                selectedApiKey = key
            }
        }
    var selectedApiKey: String
        get() {
            return when {
                buildTypeRepo.isLive() -> {
                    LIVE
                }
                else -> {
                    selectedHostKey
                }
            }
        }
        set(value) {
            // Skipped in live builds, when the key is unchanged, or when the key is not in the
            // map; otherwise the selection is updated in memory and saved through hostRepo.
            if (!buildTypeRepo.isLive() && selectedHostKey != value) {
                when (value) {
                    in configMap.keys -> {
                        selectedHostKey = value
                        hostRepo.setApiHostKey(value)
                    }
                }
            }
        }

    val pelnebexApiHost: String
        get() {
            // With the proxy on, every environment uses the same PROXY_HOST, and pelnebexProxyPath
            // supplies the environment's path.
            return if (useProxy) {
                PROXY_HOST
            } else {
                selectedConfig.aniApiHost
            }
        }
    val pelnebexApiVersion: String
        get() = selectedConfig.aniApiVersion.toString()
    val pelnebexProxyPath: String
        get() {
            // Non-empty only while the proxy is on; direct calls get "".
            return if (!buildTypeRepo.isLive() && useProxy) {
                selectedConfig.aniProxyPath ?: ""
            } else {
                ""
            }
        }
    val xBaseApiHost: String
        get() {
            return if (useProxy) {
                PROXY_HOST
            } else {
                selectedConfig.xbApiHost
            }
        }

    val xBaseApiVersion: String
        get() = selectedConfig.xbApiVersion.toString()
    val xBaseProxyPath: String
        get() {
            return if (!buildTypeRepo.isLive() && useProxy) {
                selectedConfig.xbProxyPath ?: ""
            } else {
                ""
            }
        }
    val xBaseApiUrl: String
        get() {
            val proxyPath = xBaseProxyPath.let {
                // Adds a slash only when a non-empty path lacks one, so no empty segment appears
                // when there is no proxy path.
                if (it.isNotEmpty() && it.endsWith("/").not()) {
                    "$it/"
                } else {
                    it
                }
            }
            return "$apiScheme://$xBaseApiHost/${proxyPath}v$xBaseApiVersion/"
        }
    val webHost: String
        get() = selectedConfig.webHost
    /**
     * Compares the raw stored key, which in live builds is always LIVE.
     */
    val selectedHostIsLive: Boolean get() = selectedHostKey == LIVE

    fun injectLinkUrl(linkUrl: String): String {
        log.d(TAG, "resolveServerUrl start = $linkUrl")
        if (buildTypeRepo.isLive()) {
            return linkUrl
        }
        try {
            // the URL parser needs a protocol, so add one if missing
            val anyUrl = if (linkUrl.startsWith("http")) {
                linkUrl
            } else {
                "https://$linkUrl"
            }
            // point live links to the selected environment
            val anyUrlParsed = URL(anyUrl)
            if (isPelnebexUrl(anyUrlParsed)) {
                return anyUrl.replace("${anyUrlParsed.protocol}://${anyUrlParsed.host}", "${anyUrlParsed.protocol}://$webHost")
            }
        } catch (e: MalformedURLException) {
            // A link that still fails to parse is logged and returned unchanged.
            log.d(TAG, "injectLinkUrl() failed | $linkUrl | ${e.message}", e)
        }
        log.d(TAG, "resolveServerUrl end = $linkUrl")
        return linkUrl
    }

    fun isPelnebexUrl(linkUrl: String): Boolean {
        return try {
            if (buildTypeRepo.isLive()) {
                isPelnebexUrl(URL(linkUrl))
            } else {
                isPelnebexDebugUrl(URL(linkUrl))
            }
        } catch (e: MalformedURLException) {
            log.c(TAG, "isPelnebexUrl() | MalformedURL: $linkUrl", e)
            return false
        }
    }

    private fun isPelnebexUrl(linkUrl: URL): Boolean {
        return linkUrl.host == liveConfig.webHost
    }

    private fun isPelnebexDebugUrl(linkUrl: URL): Boolean {
        // Counts the entries whose webHost equals the link's host exactly; any count above zero is
        // a match.
        val idx = configMap.entries.fold(0) { accu, v ->
            if (v.value.webHost == linkUrl.host) accu + 1 else accu
        }
        return idx > 0
    }

    companion object {
        private val TAG = ApiHostManager::class.java.simpleName

        private const val PROXY_HOST = "proxy.stats.example"
        const val LIVE = "Live"
        const val INT01 = "Int01"
        const val INT02 = "Int02"
        const val INT03 = "Int03"
        const val INT04 = "Int04"
        const val INT05 = "Int05"
        const val INT06 = "Int06"
        /**
         * Same key that selectedConfig and selectedApiIndex fall back to when the stored key is
         * unknown.
         */
        const val TEST_DEFAULT = INT01
        /**
         * The system property is read first; the environment value is used only when the property
         * is absent.
         */
        const val HOST_SETTING = "pelnebex.api.host"
        const val HOST_SETTING_ENV = "PELNEBEX_API_HOST"
    }
}
