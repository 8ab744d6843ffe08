// Stand-in for the B4A runtime's OkHttp client wrapper (hands the HTTP to OkHttp), written from its callers in this app.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Execute sends a request on OkHttp's threads and raises, on the main looper and on the BA given,
 * <event>_responsesuccess(OkHttpResponse, taskId) for a 2xx answer, else
 * <event>_responseerror(OkHttpResponse, reason, statusCode, taskId); statusCode is -1 when no answer came.
 */
public class OkHttpClientWrapper {
    private OkHttpClient client;
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase();
        client = new OkHttpClient();
    }

    public void Execute(final BA ba, OkHttpRequest request, final int taskId) {
        client.newCall(request.build()).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                ba.raiseEventFromUI(OkHttpClientWrapper.this, eventName + "_responseerror",
                        new OkHttpResponse(-1, new byte[0]), e.toString(), -1, taskId);
            }

            public void onResponse(Call call, Response r) throws IOException {
                OkHttpResponse response;
                try (Response closing = r) {
                    response = new OkHttpResponse(r.code(), r.body().bytes());
                }
                if (r.isSuccessful())
                    ba.raiseEventFromUI(OkHttpClientWrapper.this, eventName + "_responsesuccess", response, taskId);
                else
                    ba.raiseEventFromUI(OkHttpClientWrapper.this, eventName + "_responseerror", response,
                            new String(response.getBytes(), StandardCharsets.UTF_8), r.code(), taskId);
            }
        });
    }

    /** A request that is built when it is sent, so that headers may be set after it was initialized. */
    public static class OkHttpRequest {
        private final Request.Builder builder = new Request.Builder();
        private byte[] postData;
        private String contentType;

        public void InitializeGet(String url) {
            builder.url(url);
            postData = null;
        }

        public void InitializePost2(String url, byte[] data) {
            builder.url(url);
            postData = data;
        }

        /** A header whose name is blank (a hidden name that this build leaves blank) is not sent. */
        public void SetHeader(String name, String value) {
            if (name.length() > 0)
                builder.header(name, value);
        }

        public void SetContentType(String contentType) {
            this.contentType = contentType;
        }

        Request build() {
            if (postData != null)
                builder.post(RequestBody.create(postData, contentType == null ? null : MediaType.parse(contentType)));
            else
                builder.get();
            return builder.build();
        }
    }

    /** The answer, read whole. */
    public static class OkHttpResponse {
        private final int statusCode;
        private final byte[] bytes;

        OkHttpResponse(int statusCode, byte[] bytes) {
            this.statusCode = statusCode;
            this.bytes = bytes;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }
}
