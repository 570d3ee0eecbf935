/*
 * Converts an input object into a Future2 result, and kind picks the conversion. Kind 0 unwraps an
 * ExecutionException into a failure. Kind 1 serializes an HTTP response record into UTF-8 JSON
 * bytes and returns them as a stream. Any other kind, including the 2 set by the no-argument
 * constructor, yields an empty-string success.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultConverter implements Converter {
   public final int kind;

   public ResultConverter() {
      this.kind = 2;
   }

   public ResultConverter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Future2 convert(Object obj) throws JSONException {
      switch (this.kind) {
         case 0: {
            // When the ExecutionException has no cause it is used itself, so the failure always
            // carries a throwable.
            Throwable cause = (ExecutionException)obj;
            if (cause.getCause() != null) {
               cause = cause.getCause();
            }

            return new FailureResult(cause);
         }
         case 1: {
            ResponseData3 data = (ResponseData3)obj;
            JSONObject responseJson = new JSONObject();

            try {
               responseJson.put("response", data.response);
               JSONObject headerJson = new JSONObject();

               // Null header keys and null values are skipped, so a header whose values are all
               // null still appears, as an empty JSON array.
               for (String key : (Set<String>)data.headers.keySet()) {
                  if (key != null) {
                     List values = (List)data.headers.get(key);
                     JSONArray headerArray = new JSONArray();
                     for (String value : (List<String>)values) {
                        if (value != null) {
                           headerArray.put(value);
                        }
                     }

                     headerJson.put(key, headerArray);
                  }
               }

               responseJson.put("headers", headerJson);
               String body = data.body;
               // The "body" key is left out when the body is null, while "headers" is always
               // present, even when empty.
               if (body != null) {
                  responseJson.put("body", body);
               }

               responseJson.put("latency", data.latency);
            } catch (JSONException e) {
               // The JSON failure is logged, then rethrown with a message built from the original
               // exception's cause, which prints as "null" when there is none.
               Logger2.error("Error converting response to JSONObject: " + String.valueOf(e.getMessage()));
               String message = "Parsing HTTP Response: " + String.valueOf(e.getCause());
               throw new JSONException(message);
            }

            // The JSON text is encoded as UTF-8 and offered to the caller as an in-memory stream.
            byte[] bytes = responseJson.toString().getBytes(StandardCharsets.UTF_8);
            return ResultFactory.success(new ByteArrayInputStream(bytes));
         }
         default: {
            return ResultFactory.success("");
         }
      }
   }
}
