/*
 * Stand-in for the app's backend: the images that the data names. The data gives its images'
 * addresses under an image host that can't be had here (HOST: products', shops', categories',
 * banners', reviews' images, ...); the server writes its own address in its place into every answer
 * (BackendServer), so each such image is GET /images/<name> on it. The image is a plain placeholder:
 * a PNG of one solid colour, made from the name (its hash as a hue), so that images tell apart. A
 * name that the data doesn't hold under HOST is 404.
 */
package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

final class Images {
    /** The image host that the data's addresses name. */
    static final String HOST = "https://img.example/";
    /** Where this server serves them. */
    static final String PATH = "/images/";
    private static final int SIZE = 120;

    private Images() {}

    /** The placeholder PNG of the image that the data names under HOST, or null when it names none. */
    static byte[] png(Store store, String name) throws IOException {
        if (name.isEmpty() || !store.holds(HOST + name)) return null;
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.9f);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
