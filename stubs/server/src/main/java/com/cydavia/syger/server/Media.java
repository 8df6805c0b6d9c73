/*
 * Makes the binary files the server serves. qrPng draws a 300×300 zxing matrix pixel by pixel,
 * black on white. iconPng paints a 96×96 coloured square with the label's first letter. Both
 * encode through png. pdf writes a PDF by hand in pages of 45 lines and records each object's byte
 * offset for the xref.
 */
package com.cydavia.syger.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/** The files the stand-in server makes itself: QR PNGs (zxing), small icons (java.awt) and plain PDFs. */
final class Media {
    private Media() {}

    static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            return png(img);
        } catch (Exception e) {
            throw new IllegalStateException("QR", e);
        }
    }

    /** A square of the given colour with one letter on it. */
    static byte[] iconPng(String colour, String label) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(colour));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 48));
        String s = label.isEmpty() ? "?" : label.substring(0, 1).toUpperCase();
        g.drawString(s, 48 - g.getFontMetrics().stringWidth(s) / 2, 64);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("PNG", e);
        }
    }

    /** A one-or-more page PDF 1.4 with the lines as Helvetica text, written by hand with a correct xref. */
    static byte[] pdf(String title, List<String> lines) {
        List<String> all = new ArrayList<>();
        all.add(title);
        all.add("");
        all.addAll(lines);
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < all.size(); i += 45) pages.add(all.subList(i, Math.min(all.size(), i + 45)));
        int n = pages.size();
        // objects: 1 catalog, 2 pages, 3 font, then per page: page, content
        List<byte[]> objs = new ArrayList<>();
        objs.add(latin("<< /Type /Catalog /Pages 2 0 R >>"));
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objs.add(latin("<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>"));
        objs.add(latin("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
        for (int i = 0; i < n; i++) {
            objs.add(latin("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>"));
            StringBuilder c = new StringBuilder("BT /F1 11 Tf 50 750 Td 14 TL\n");
            for (String l : pages.get(i))
                c.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
            c.append("ET");
            byte[] content = latin(c.toString());
            objs.add(concat(latin("<< /Length " + content.length + " >>\nstream\n"), content, latin("\nendstream")));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, latin("%PDF-1.4\n"));
        // Each offset is taken before that object's "N 0 obj" header is written, which is where
        // the xref entry must point; the xref counts one extra entry for the free object 0.
        int[] offsets = new int[objs.size()];
        for (int i = 0; i < objs.size(); i++) {
            offsets[i] = out.size();
            write(out, concat(latin((i + 1) + " 0 obj\n"), objs.get(i), latin("\nendobj\n")));
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) x.append(String.format("%010d 00000 n \n", o));
        x.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, latin(x.toString()));
        return out.toByteArray();
    }

    private static byte[] latin(String s) { return s.getBytes(StandardCharsets.ISO_8859_1); }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) write(out, p);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, byte[] b) { out.write(b, 0, b.length); }
}
