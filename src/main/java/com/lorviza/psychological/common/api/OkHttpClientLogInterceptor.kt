/*
 * Interceptor that logs each call at warn level while passing the request on unchanged and
 * returning the response as received. It reads a POST body into a local buffer and peeks at the
 * response body through a clone of its buffered source, logging only the character counts of each.
 * The Authorization header value is masked in a copy of the headers before logging.
 */
package com.lorviza.psychological.common.api

import android.util.Log

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Request

import okio.Buffer

/**
 * Logs URL, POST body length, headers and response body length at warn level under tag "okhttp".
 */
class OkHttpClientLogInterceptor : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
		val request: Request = chain.request()
		var params = ""
		// Only POST bodies are read; other methods log params as <0 chars>.
		if ("POST" == request.method) {
			val buffer = Buffer()
			request.body?.writeTo(buffer)
			var charset = Charset.forName("UTF-8")
			val contentType = request.body?.contentType()
			if (contentType != null) {
				// Falls back to UTF-8 when the content type names no charset.
				charset = contentType.charset(charset)
			}
			params = charset?.let { buffer.readString(it) } ?: ""
		}
		System.currentTimeMillis()
		val response = chain.proceed(request)
		var result: String? = null
		val contentType = response.body?.contentType()
		var charset = if (response.body != null && contentType != null) {
			contentType.charset()
		} else {
			null
		}
		val source = response.body?.source()
		if (source != null) {
			source.request(Long.MAX_VALUE) // Buffer the entire body.
		}
		val buffer = source?.buffer
		if (buffer != null) {
			// Reading the clone leaves the buffered bytes in source unread, so the caller can
			// still consume the response body.
			val clone = buffer.clone()
			if (clone != null) {
				if (charset == null) {
					charset = Charset.forName("utf-8")
				}
				result = clone.readString(charset!!)
			}
		}

		// Keep the auth token out of the log
		val headersBuilder = request.headers.newBuilder()
		if (request.header("Authorization") != null) {
			headersBuilder.set("Authorization", "***")
		}
		val loggedHeaders = headersBuilder.build()

		// A response without a body leaves result null, and the log then shows response=(null).
		Log.w(
			"okhttp", String.format(
				"request=url=(%s)==params==%s==headers==[%s] \n response=(%s)",
				request.url,
				"<${params.length} chars>",
				loggedHeaders,
				result?.let { "<${it.length} chars>" }
			)
		)
		return response
	}
}
