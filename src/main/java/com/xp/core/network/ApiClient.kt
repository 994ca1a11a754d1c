/*
 * Builds Retrofit instances with a Gson converter for a given base URL and picks the HTTP client
 * according to whether the URL contains "https". For such URLs, it builds an SSL context around
 * the platform's default X509 trust manager and hostname verifier. If that setup throws, or if the
 * URL has no "https", it falls back to a plain client that logs full request and response bodies.
 * Both clients use one-minute connect and read timeouts.
 */
package com.xp.core.network

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * This single interceptor is shared by every default client; BODY level logs the headers and
     * full bodies of each request and response.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    @JvmStatic
    fun createRetrofit(base: String?): Retrofit {
        val baseUrl = base.orEmpty()
        // This is a substring test, so any URL containing "https" anywhere takes this branch, not
        // only URLs with an https scheme.
        val secure = baseUrl.contains("https")
        val client = if (secure) {
            try {
                // Checks certificate chains and host names against the platform defaults for https endpoints
                val platformTrust = platformTrustManager()
                // Server chains go to the platform trust manager, which throws on an untrusted
                // chain; the client check does nothing, and no accepted issuers are reported.
                val trustManagers = arrayOf<TrustManager>(object : X509TrustManager {
                    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

                    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                        platformTrust.checkServerTrusted(chain, authType)
                    }

                    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
                })
                // The context gets the wrapper above as its only trust manager and a new
                // SecureRandom.
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

                OkHttpClient.Builder().apply {
                    connectTimeout(1, TimeUnit.MINUTES)
                    readTimeout(1, TimeUnit.MINUTES)
                    // OkHttp needs the same trust manager passed along with the socket factory;
                    // this client gets no logging interceptor.
                    sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                    hostnameVerifier { hostname, session ->
                        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                    }
                }.build()
            } catch (e: Exception) {
                // Any exception while building the SSL setup, including one from
                // platformTrustManager, falls back to the default client instead of propagating.
                e.printStackTrace()
                defaultClient()
            }
        } else {
            defaultClient()
        }

        // Retrofit throws if the base URL is not a valid HTTP URL or does not end with a slash, so
        // a null base, which becomes an empty string, fails here.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Initialising the factory with a null key store loads the system's default trusted
     * certificates; first throws if no X509 manager is returned.
     */
    private fun platformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    /**
     * Each call builds a new client, but all of them share the same body-level logging
     * interceptor.
     */
    private fun defaultClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
            addInterceptor(loggingInterceptor)
        }.build()
    }
}
