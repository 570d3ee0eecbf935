/*
 * Decrypts JSON response payloads and signs outgoing requests for an OkHttp client, with both
 * steps built on the same hex and crypto helpers. DecryptInterceptor reads each response body and,
 * when the body has a non-empty "data" field, decodes it as Base64 text of the form
 * "ciphertext::iv". It decrypts that text with AES-CBC under one of two keys chosen from the URL
 * and puts the parsed JSON back under "data". SignInterceptor joins the method, host, path, sorted
 * query, encoded body and a seconds timestamp with '#', then sends the HMAC-SHA1 hex of that
 * string in an SD-Authenticate header with other SD-* headers. The three keys are read once from
 * ConfigReader when the class initializes.
 */
package unnamed;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdCrypto {
    /**
     * Each key string becomes raw key bytes through hexToBytes(stringToHex(key)), which gives back
     * the string's default-charset bytes. For the AES keys, that byte count must be a length AES
     * accepts, or cipher init fails.
     */
    public static final String keyOne = (String) ConfigReader.get("AES_KEY_ONE_PLACEHOLDER", "s4k1");
    public static final String keyTwo = (String) ConfigReader.get("AES_KEY_TWO_PLACEHOLDER", "s4k2");
    public static final String hmacKey = (String) ConfigReader.get("HMAC_KEY_PLACEHOLDER", "s4k3");

    /**
     * Same steps as decryptWithKeyOne but with keyTwo, and the result is not trimmed, so trailing
     * fill bytes from the unpadded last block stay in the string. Returns "" when decryption
     * throws.
     */
    public static String decryptWithKeyTwo(String encryptedData) {
        Intrinsics.checkNotNullParameter(encryptedData, "data");
        byte[] decodedData = Base64.decode(encryptedData, Base64.DEFAULT);
        String decodedString = new String(decodedData);
        // The IV is the text after the last "::" and the ciphertext is everything before it. If no
        // "::" is present the index is -1, and substring(0, -1) throws before the try block is
        // reached.
        int separatorIndex = decodedString.lastIndexOf("::");

        String encodedPayload = decodedString.substring(separatorIndex + 2);
        String rawEncrypted = decodedString.substring(0, separatorIndex);

        byte[] keyBytes = hexToBytes(stringToHex(keyTwo));
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        // The IV text's bytes are used as-is, so they must be exactly 16 bytes for CBC. Otherwise
        // init throws, the catch below handles it and the method returns "".
        byte[] ivBytes = encodedPayload.getBytes();
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        String result;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. With NoPadding the decoded ciphertext length must be
            // a multiple of 16, or doFinal throws.
            cipher.init(2, keySpec, ivSpec);
            Intrinsics.checkNotNullParameter(rawEncrypted, "data");
            byte[] dataInHex = Base64.decode(rawEncrypted, Base64.DEFAULT);
            // Going bytes to hex to string is the same as decoding the plaintext bytes as UTF-8.
            String hexData = bytesToHex(cipher.doFinal(dataInHex));
            result = hexToString(hexData);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "";
        }

        return result;
    }

    public static String decryptWithKeyOne(String encryptedData) {
        Intrinsics.checkNotNullParameter(encryptedData, "data");
        byte[] decodedData = Base64.decode(encryptedData, Base64.DEFAULT);
        String decodedString = new String(decodedData);
        int separatorIndex = decodedString.lastIndexOf("::");

        String encodedPayload = decodedString.substring(separatorIndex + 2);
        String rawEncrypted = decodedString.substring(0, separatorIndex);

        byte[] keyBytes = hexToBytes(stringToHex(keyOne));
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        byte[] ivBytes = encodedPayload.getBytes();
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        String result;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(2, keySpec, ivSpec);
            Intrinsics.checkNotNullParameter(rawEncrypted, "data");
            byte[] dataInHex = Base64.decode(rawEncrypted, Base64.DEFAULT);
            String hexData = bytesToHex(cipher.doFinal(dataInHex));
            result = hexToString(hexData);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = "";
        }

        // trim drops leading and trailing chars at or below a space, including zero bytes that
        // fill out the last block.
        String trimmed = result.trim();
        return trimmed;
    }

    /**
     * Returns 40 lowercase hex chars for the 20-byte SHA-1 MAC, or null if building the digest
     * string throws. The payload is hashed in its default-charset bytes.
     */
    public static String hmacSha1(String payload, String key) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] keyBytes = hexToBytes(stringToHex(key));
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(keySpec);

        String signature;
        try {
            byte[] rawHmac = mac.doFinal(payload.getBytes());
            StringBuffer hexBuffer = new StringBuffer(rawHmac.length * 2);
            int length = rawHmac.length;

            for (int i = 0; i < length; i++) {
                int value;
                // Adds 256 to negative bytes to get their unsigned value, e.g. -1 becomes 255 and
                // is written "ff".
                for (value = rawHmac[i]; value < 0; value += 256) {
                }

                // Pads single-digit values so each byte takes two chars, e.g. 10 becomes "0a".
                if (value < 16) {
                    hexBuffer.append("0");
                }

                hexBuffer.append(Integer.toString(value, 16));
            }

            signature = hexBuffer.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            signature = null;
        }

        return signature;
    }

    /**
     * Writes two uppercase hex digits per byte; the mask maps -1 to 255 ("FF") and the pad turns 5
     * into "05".
     */
    public static String bytesToHex(byte[] byteArray) {
        StringBuffer hexBuffer = new StringBuffer();
        int length = byteArray.length;

        for (int i = 0; i < length; i++) {
            String hex = Integer.toHexString(255 & byteArray[i]);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }

            hexBuffer.append(hex.toUpperCase());
        }

        String hexString = hexBuffer.toString();
        return hexString;
    }

    /**
     * Returns null for an empty string. An odd trailing digit is ignored, because length / 2
     * rounds down: "4A1" gives the single byte 0x4A. A non-hex char throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString.length() < 1) {
            return null;
        } else {
            byte[] byteArray = new byte[hexString.length() / 2];

            for (int i = 0; i < hexString.length() / 2; i++) {
                int firstDigit = Integer.parseInt(hexString.substring(i * 2, i * 2 + 1), 16);
                int secondDigit = Integer.parseInt(hexString.substring(i * 2 + 1, i * 2 + 2), 16);
                // firstDigit*16+secondDigit ranges 0..255; the byte cast stores values above 127
                // as negatives.
                byteArray[i] = (byte) (firstDigit * 16 + secondDigit);
            }

            return byteArray;
        }
    }

    /**
     * Emits the high nibble then the low nibble of each default-charset byte, e.g. "A" (0x41)
     * gives "41". Masking before the shift keeps negative bytes inside the 0..15 index range.
     */
    public static String stringToHex(String inputString) {
        char[] hexChars = "0123456789ABCDEF".toCharArray();
        StringBuilder hexBuilder = new StringBuilder("");
        byte[] byteArray = inputString.getBytes();

        for (int i = 0; i < byteArray.length; i++) {
            hexBuilder.append(hexChars[(240 & byteArray[i]) >> 4]);
            hexBuilder.append(hexChars[15 & byteArray[i]]);
        }

        return hexBuilder.toString();
    }

    /**
     * A pair that fails to parse is logged and its byte stays 0. If UTF-8 decoding throws, the hex
     * input itself is returned.
     */
    public static String hexToString(String hexString) {
        int length = hexString.length() / 2;
        byte[] byteArray = new byte[length];

        for (int i = 0; i < length; i++) {
            try {
                int intValue = 255 & Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
                byteArray[i] = (byte) intValue;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        try {
            return new String(byteArray, "utf-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return hexString;
        }
    }

    /**
     * Replaces the response body with one whose "data" field holds decrypted JSON. All other
     * top-level fields are kept.
     */
    public static final class DecryptInterceptor implements okhttp3.Interceptor {
        @Override
        public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
            okhttp3.Interceptor.Chain realChain = chain;
            okhttp3.Request request = realChain.request();
            // The request is sent first; only the returned body is rewritten.
            okhttp3.Response response = realChain.proceed(request);

            okhttp3.HttpUrl url = request.url();
            // Responses for URLs containing "/domain/" are passed through untouched, with their
            // body still unread.
            if (url.toString().contains("/domain/")) {
                return response;
            }
            okhttp3.ResponseBody responseBody = response.body();
            // string() consumes the body, so a fresh body has to be built and attached at the end.
            String responseString = responseBody.string();
            okhttp3.MediaType mediaType = responseBody.contentType();

            Boolean doubleKey = Boolean.FALSE;
            // URLs containing "/videos/v" are decrypted with keyTwo; all others use keyOne.
            if (url.toString().contains("/videos/v")) {
                doubleKey = Boolean.TRUE;
            }

            JSONObject decryptedJsonObject = new JSONObject();
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                String encryptedField = jsonObject.optString("data", "");
                // When "data" is missing or empty, responseString keeps the original body text
                // unchanged.
                if (!encryptedField.isEmpty() && !encryptedField.equals("")) {
                    // Copy every field except the encrypted payload
                    Iterator<String> jsonIterator = jsonObject.keys();
                    while (jsonIterator.hasNext()) {
                        String key = jsonIterator.next();
                        Object value = jsonObject.opt(key);
                        if (!"data".equals(key)) {
                            decryptedJsonObject.put(key, value);
                        }
                    }

                    String decryptedData;
                    if (doubleKey) {
                        decryptedData = decryptWithKeyTwo(jsonObject.getString("data"));
                    } else {
                        decryptedData = decryptWithKeyOne(jsonObject.getString("data"));
                    }

                    try {
                        // Decrypted text starting with neither '[' nor '{' leaves "data" out of
                        // the rebuilt object entirely.
                        if (decryptedData.startsWith("[")) {
                            decryptedJsonObject.put("data", new JSONArray(decryptedData));
                        } else if (decryptedData.startsWith("{")) {
                            decryptedJsonObject.put("data", new JSONObject(decryptedData));
                        }

                        responseString = decryptedJsonObject.toString();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        responseString = "";
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // A body that is not valid JSON is replaced with an empty string.
                responseString = "";
            }

            okhttp3.Response.Builder responseBuilder = response.newBuilder();
            // The original content type is kept on the rebuilt body.
            okhttp3.ResponseBody newResponseBody = okhttp3.ResponseBody.create(mediaType, responseString);
            Intrinsics.checkNotNullParameter(newResponseBody, "body");
            responseBuilder.body(newResponseBody);
            return responseBuilder.build();
        }
    }

    /**
     * Adds signing and client headers to every request before sending it on.
     */
    public static final class SignInterceptor implements okhttp3.Interceptor {
        @Override
        public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
            okhttp3.Interceptor.Chain realChain = chain;
            okhttp3.Request request = realChain.request();
            okhttp3.Request.Builder requestCopy = request.newBuilder();

            // Asks for an uncompressed response.
            requestCopy.addHeader("Accept-Encoding", "identity");

            long timestamp = System.currentTimeMillis();
            String timestampStr = String.valueOf(timestamp);
            int lastIndex = timestampStr.length();
            // Drops the last three digits of the millisecond time to get seconds, e.g. "12345678"
            // becomes "12345".
            timestampStr = timestampStr.substring(0, lastIndex - 3);
            requestCopy.addHeader("SD-Time", timestampStr);
            requestCopy.addHeader("SD-Client-OS", "Android");

            String rawRequestBody;
            okhttp3.RequestBody requestBodyObj = request.body();
            if (requestBodyObj == null) {
                rawRequestBody = null;
            } else {
                okio.Buffer buffer = new okio.Buffer();
                // Writes the body into an in-memory buffer so its text can be signed.
                requestBodyObj.writeTo(buffer);
                rawRequestBody = buffer.readUtf8();
            }

            okhttp3.HttpUrl url = request.url();
            String host = url.host();
            List<String> pathSegments = url.pathSegments();

            String urlPath;
            // With no segments urlPath is null, and the builder below writes the text "null#".
            if (pathSegments.size() < 1) {
                urlPath = null;
            } else {
                // Segments [api, list] give "/api/list".
                StringBuilder pathBuilder = new StringBuilder();
                Iterator pathIterator = pathSegments.iterator();

                while (pathIterator.hasNext()) {
                    String segment = (String) pathIterator.next();
                    pathBuilder.append("/" + segment);
                }

                urlPath = pathBuilder.toString();
            }

            String serverSignature = null;
            Set queryParams = url.queryParameterNames();

            String queryParamsString;
            if (queryParams.size() == 0) {
                queryParamsString = null;
            } else {
                StringBuilder queryBuilder = new StringBuilder();
                ArrayList sortedParams = new ArrayList(queryParams);
                // Names are sorted so parameter order does not change the signature, e.g. b=2&a=1
                // is signed as "a=1&b=2". For a repeated name, only the first value from
                // queryParameter is used.
                Collections.sort(sortedParams);

                int paramCount = sortedParams.size();

                for (int i = 0; i < paramCount; i++) {
                    String paramName = (String) sortedParams.get(i);
                    queryBuilder.append(paramName);
                    queryBuilder.append("=");
                    String paramValue = url.queryParameter(paramName);
                    queryBuilder.append(paramValue);
                    queryBuilder.append("&");
                }

                String queryString = queryBuilder.toString();
                // Strips the trailing '&'.
                queryParamsString = queryString.substring(0, queryBuilder.length() - 1);
            }

            // Fields are each followed by '#', and an empty query or body leaves a bare '#'. For
            // GET h/api/list?a=1 with no body at time 12345, the string is
            // "GET#h#/api/list#a=1##12345#".
            StringBuilder signatureBuilder = new StringBuilder();
            signatureBuilder.append(request.method() + "#");
            signatureBuilder.append(host + "#");
            signatureBuilder.append(urlPath + "#");

            if (queryParamsString != null && 1 <= queryParamsString.length()) {
                signatureBuilder.append(queryParamsString + "#");
            } else {
                signatureBuilder.append("#");
            }

            if (rawRequestBody != null && 1 <= rawRequestBody.length()) {
                // A non-empty body is run through IdCodec.encode before it is joined.
                String encodedBody = IdCodec.encode(rawRequestBody);
                signatureBuilder.append(encodedBody + "#");
            } else {
                signatureBuilder.append("#");
            }

            // Uses the same captured time as the SD-Time header, so both carry the same seconds
            // value.
            long finalTimestamp = timestamp;
            String timestampFinal = String.valueOf(finalTimestamp);
            int lastIndexFinal = timestampFinal.length();
            timestampFinal = timestampFinal.substring(0, lastIndexFinal - 3);
            signatureBuilder.append(timestampFinal + "#");

            try {
                String signatureData = signatureBuilder.toString();
                // If the MAC cannot be set up, serverSignature stays null.
                serverSignature = hmacSha1(signatureData, hmacKey);
            } catch (NoSuchAlgorithmException ex) {
                ex.printStackTrace();
            } catch (InvalidKeyException ex) {
                ex.printStackTrace();
            }

            requestCopy.addHeader("SD-Authenticate", serverSignature);
            requestCopy.addHeader("SD-Token", "");
            requestCopy.addHeader("SD-App-ID", (String) ConfigReader.get("APP_ID_PLACEHOLDER", "s4a"));
            requestCopy.addHeader("SD-Version", (String) ConfigReader.get("2.14.16", "s4v1"));
            requestCopy.addHeader("SD-Platform", "app");
            requestCopy.addHeader("SD-Third-Party", "imj");
            requestCopy.addHeader("SD-Device-Id", ConfigReader.getEnv().deviceId);
            requestCopy.addHeader("SD-Ip", ConfigReader.getEnv().ipAddr);
            requestCopy.addHeader("SD-VersionCode", (String) ConfigReader.get("45", "s4v2"));
            requestCopy.addHeader("user-agent", "okhttp/4.2.1");

            okhttp3.Request finalRequest = requestCopy.build();
            return realChain.proceed(finalRequest);
        }
    }
}
