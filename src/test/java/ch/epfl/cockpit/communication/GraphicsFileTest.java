/*
 * Builds a 200 by 150 ARGB image, sends a GraphicsFile of it through Java serialization with and
 * without compression, and checks that getImage and getPixels2D both give back every pixel.
 */
package ch.epfl.cockpit.communication;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;

import org.junit.jupiter.api.Test;

// needs a display: run under xvfb-run -a
class GraphicsFileTest {

	@Test
	void pixelsComeBackWithAndWithoutCompression() throws Exception {
		int w = 200, h = 150;
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				image.setRGB(x, y, (y * 17) << 24 | (x / 8) * 0x0a0b0c ^ y); // about 13 KB compressed
		// With scan width w the pixels come row after row, so pixel (x, y) sits at y * w + x.
		int[] expected = image.getRGB(0, 0, w, h, null, 0, w);

		for (boolean compress : new boolean[] {false, true}) {
			GraphicsFile file = new GraphicsFile(image, compress);
			// Each call serializes the original again, so the two checks read separate received
			// copies.
			assertArrayEquals(expected, pixels(MessagesTest.sentAndReceived(file).getImage(), w, h));
			// getPixels2D is indexed column first, [x][y], unlike the expected array.
			int[][] pixels2D = MessagesTest.sentAndReceived(file).getPixels2D();
			for (int x = 0; x < w; x++)
				for (int y = 0; y < h; y++)
					assertEquals(expected[y * w + x], pixels2D[x][y]);
		}
	}

	private static int[] pixels(Image image, int w, int h) throws InterruptedException {
		int[] pixels = new int[w * h];
		// grabPixels reports false if the grab was aborted or failed, so such a failure shows here
		// rather than in the comparison.
		assertTrue(new PixelGrabber(image, 0, 0, w, h, pixels, 0, w).grabPixels());
		return pixels;
	}
}
