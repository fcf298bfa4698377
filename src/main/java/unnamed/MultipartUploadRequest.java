/*
 * Builds a multipart/form-data request body from a token parameter and one JPEG file taken from
 * uploadData. A boundary fixed at construction separates the parts, and getBodyContentType
 * announces the same boundary. getBody writes the text parts, then the file part, then the closing
 * delimiter. Responses are parsed with cache headers and go to successListener, and errors go to
 * errorListener.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MultipartUploadRequest extends BaseRequest {
    /**
     * The boundary comes from the construction time and is built only once, so getBody and
     * getBodyContentType, which both read this field, always agree.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();
    public final ResponseDispatcher2 successListener;
    /**
     * This listener is also passed to the superclass constructor, and onError uses it.
     */
    public final ResponseDispatcher errorListener;
    public final MultiRoleHolder uploadData;

    public MultipartUploadRequest(MultiRoleHolder fileUploadRequest, String url, ResponseDispatcher2 response, ResponseDispatcher listener) {
        super(1, url, listener);
        this.uploadData = fileUploadRequest;
        this.successListener = response;
        this.errorListener = listener;
    }

    @Override
    public final void onError(n93 error) {
        errorListener.onResult(error);
    }

    @Override
    public final void deliverResponse(Object response) {
        successListener.accept3((zx1) response);
    }

    /**
     * Builds the multipart body from the text parameters and the uploaded file.
     * @return byte[] in multipart format
     */
    @Override
    public byte[] getBody() {

        // Every part is written into an in-memory buffer, so the array returned below is the whole
        // body.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            // populate text payload
            Map<String, String> params = getParams();
            if (params.size() > 0) {
                try {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        writeTextPart(dos, entry.getKey(), entry.getValue());
                    }
                } catch (UnsupportedEncodingException uee) {
                    throw new RuntimeException("Encoding not supported: UTF-8", uee);
                }
            }

            // populate data byte payload
            HashMap<String, DataPart> data = new HashMap<>();
            // The file name and bytes come from uploadData's quinary and senary slots, and the
            // MIME type is always image/jpeg.
            DataPart dataPart = new DataPart();
            dataPart.fileName = (String) uploadData.quinary;
            dataPart.content = (byte[]) uploadData.senary;
            dataPart.mimeType = "image/jpeg";
            data.put("relatedFiles-input-file", dataPart);
            if (data.size() > 0) {
                writeFilePart(dos, data);
            }

            // close multipart form data after text and file data
            dos.writeBytes("--" + boundary + "--" + "\r\n");

            dos.toString();

            return bos.toByteArray();


        } catch (IOException e) {
            e.getMessage();
        }
        // An IOException gives a null body instead of a partial one.
        return null;
    }

    @Override
    public String getBodyContentType() {
        // Uses the same boundary field as the body.
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public void reset() {
        Map<String, String> emptyMap = Collections.emptyMap();
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The token from uploadData's quaternary slot is the only text parameter.
        params.put("token", (String) uploadData.quaternary);
        params.toString();
        return params;
    }

    @Override
    public ParsedResponse parseNetworkResponse(zx1 response) {
        try {
            // Any exception here becomes an error-valued ParsedResponse wrapping it rather than
            // being thrown.
            CachedResponse cacheEntry = Checks.parseCacheHeaders(response);
            return new ParsedResponse(response, cacheEntry);
        } catch (Exception e) {
            e.getMessage();
            x22 errorValue = new x22(e);
            return new ParsedResponse(errorValue);
        }
    }

    /**
     * Writes a delimiter line, a Content-Disposition header, a blank line and then the value, each
     * ending in CRLF. For example, key token and value abc give --boundary, name="token", an empty
     * line, then abc.
     */
    public void writeTextPart(DataOutputStream outputStream, String key, String value) throws IOException {
        outputStream.writeBytes("--" + boundary + "\r\n");
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"" + "\r\n");

        outputStream.writeBytes("\r\n");
        outputStream.writeBytes(value + "\r\n");
    }

    public void writeFilePart(DataOutputStream outputStream, HashMap<String, DataPart> files) {
        for(Map.Entry<String, DataPart> entry : files.entrySet()) {
            DataPart file = entry.getValue();
            String partName = entry.getKey();
            try {
                outputStream.writeBytes("--" + boundary + "\r\n");

                String filename = file.fileName;
                String mimeType = file.mimeType;

                outputStream.writeBytes("Content-Disposition: form-data; name=\"" + partName
                        + "\"" + "; filename=\"" + filename + "\"" + "\r\n");

                // The Content-Type line is left out when the MIME type is null or blank.
                if (mimeType != null && !mimeType.trim().isEmpty())
                    outputStream.writeBytes("Content-Type: " + mimeType + "\r\n");

                outputStream.writeBytes("\r\n");

                ByteArrayInputStream fileInputStream = new ByteArrayInputStream(file.content);

                // On a ByteArrayInputStream, available is the number of bytes not yet read, so
                // each chunk size comes from what remains.
                int bytesAvailable = fileInputStream.available();
                int maxBufferSize = 1024 * 1024;

                int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                byte[] buffer = new byte[bufferSize];

                // Read file
                int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

                // Copy the file in chunks of at most 1 MiB
                while (bytesRead > 0) {
                    // Example: 2.5 MiB of content is copied as chunks of 1 MiB, 1 MiB and 0.5 MiB,
                    // after which the next read reports no data and the loop stops.
                    outputStream.write(buffer, 0, bufferSize);
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }

                outputStream.writeBytes("\r\n");
            } catch (Exception e) {
                e.getMessage();
            }

        }
    }
}
