/*
 * Stand-in for the maker's backend, used by the start and the tests: its file store behind
 * dealer/minio/*. Files are kept in memory by name; the server serves them at <base>file/<name>.
 */
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

class Uploads {
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"");

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong next = new AtomicLong(1);

    void put(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    byte[] get(String name) {
        return files.get(name);
    }

    // By the file's URL (or name)
    void delete(String url) {
        files.remove(url.substring(url.lastIndexOf('/') + 1));
    }

    // Keeps the multipart part named "file" under a new name (the upload's extension kept); returns the name
    String keep(byte[] body, String contentType) {
        String text = new String(body, StandardCharsets.ISO_8859_1);  // one char a byte, so the indexes agree
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (int at = text.indexOf(boundary), end; at >= 0 && (end = text.indexOf(boundary, at + 1)) > 0; at = end) {
            int head = text.indexOf("\r\n\r\n", at);
            Matcher m = FILE_NAME.matcher(text.substring(at, head));
            if (text.substring(at, head).contains("name=\"file\"") && m.find()) {
                String name = next.getAndIncrement() + (m.group(1) == null ? "" : m.group(1));
                put(name, Arrays.copyOfRange(body, head + 4, end - 2));
                return name;
            }
        }
        throw new StubServer.Fail(500, "未找到上传文件");
    }

    // A one-page PDF that shows the (ASCII) text
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // A plain square PNG where a picture the server cannot make (a payment QR code) is shown
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
