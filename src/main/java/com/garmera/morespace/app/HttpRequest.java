/*
 * Holds a request's URL, method, headers, body and a tag map, and can turn itself into a mutable
 * builder or a readable string. URL and method are fixed at construction, and `extras` is the only
 * field that can change afterwards. `toBuilder` gives the builder its own header copy and tag map,
 * while URL, method and body are shared by reference.
 */
package com.garmera.morespace.app;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/*
 * HTTP 请求：URL、方法、请求头、请求体和标签
 */
public final class HttpRequest {
	public final RequestUrl url;
	public final String method;
	public final StringPairs headers;
	public final RequestPayload body;
	public final Map<Class<?>, Object> tags;

	public RequestExtras extras;

	public HttpRequest(RequestUrl url, String method, StringPairs headers, RequestPayload body, Map<Class<?>, Object> tags) {
		// Only `url` and `method` are null-checked. `headers` and `tags` are dereferenced later by
		// `toBuilder` and `toString`, so a null there fails only when those run.
		this.url = Objects.requireNonNull(url);
		this.method = Objects.requireNonNull(method);
		this.headers = headers;
		this.body = body;
		this.tags = tags;
	}

	public final FontProviderRequest toBuilder() {
		FontProviderRequest builder = new FontProviderRequest(false);
		builder.tags = new LinkedHashMap<>();
		builder.url = url;
		builder.method = method;
		builder.body = body;
		Map<Class<?>, Object> tags = this.tags;
		// Empty tags get a fresh map instead of a copy. Either way the builder owns its own
		// insertion-ordered map.
		builder.tags = tags.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(tags);
		builder.headers = headers.copy();
		return builder;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Request{method=");
		sb.append(method);
		sb.append(", url=");
		sb.append(url);
		StringPairs headers = this.headers;
		if (headers.size() != 0) {
			sb.append(", headers=[");
			int index = 0;
			Iterator iterator = headers.iterator();
			while (((PairsIterator) iterator).hasNext()) {
				Object item = iterator.next();
				int current = index++;
				// `index` goes negative only after int overflow, which is reported through
				// `throwIndexOverflow`.
				if (current < 0) {
					CollectionUtils.throwIndexOverflow();
					throw null;
				}
				ValuePair pair = (ValuePair) item;
				String name = (String) pair.first;
				String value = (String) pair.second;
				// A separator goes before every header except the first, giving e.g. `[a:1, b:2]`.
				if (current > 0) {
					sb.append(", ");
				}
				sb.append(name);
				sb.append(':');
				sb.append(value);
			}
			sb.append(']');
		}
		Map tags = this.tags;
		// The tags section is left out when the map is empty.
		if (!tags.isEmpty()) {
			sb.append(", tags=");
			sb.append(tags);
		}
		sb.append('}');
		return sb.toString();
	}
}
