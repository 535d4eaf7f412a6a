/*
 * Holds an AWT image as a size and a row-major int array in the default RGB color model, taken by
 * PixelGrabber, and rebuilds an Image from those pixels on demand. The pixels live either in the
 * int array or, after compressPixels, as deflated bytes with the array dropped, and the compressed
 * flag says which. getImage and getPixels2D inflate back to the array first.
 */
package ch.epfl.cockpit.communication;

import ch.epfl.cockpit.utilities.Conversion;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.zip.Deflater;

public class GraphicsFile extends SaveableMessage {

	private int[] pixels;

	private byte[] compressedPixels;

	boolean compressed = false;

	private Dimension imageDim;
	
	public GraphicsFile() {
		
	}

	public GraphicsFile(String sessionID, String story, String fileName, Image image) {
		this.setSessionID(sessionID);
		this.setFileName(story);
		this.setAnnotation(fileName);
		this.setImage(image);
	}

	public GraphicsFile(String sessionID, String fileName, Image image) {
		this.setSessionID(sessionID);
		this.setFileName(fileName);
		this.setImage(image);
	}
	
	public GraphicsFile(Image image,boolean compress) {
		this.setImage(image,compress);
	}

	public void setImage(Image image) {
		int width = image.getWidth(null);
		int height = image.getHeight(null);
		imageDim = new Dimension(width,height);
		pixels = new int[width * height];
		// Fills pixels row by row with a scan width equal to the image width, so pixel (x, y) sits
		// at y*width + x.
		PixelGrabber gr = new PixelGrabber(image, 0, 0, width, height, pixels, 0, width);
		try {
			gr.grabPixels();
		} catch (InterruptedException ioexc) {
			System.out.println("Problem while grabbing pixels.");
		}
	}

	public void setImage(Image image,boolean compress) {
		setImage(image);
		if (compress) compressPixels();
	}

	/**
	 * Leaves the object uncompressed after the call, since decompressPixels clears the compressed
	 * state.
	 */
	public Image getImage() {
		if (compressed) {
			decompressPixels();
		}

		MemoryImageSource imageSx = new MemoryImageSource(
				imageDim.width, imageDim.height, pixels, 0, imageDim.width);
		return new Frame().createImage(imageSx);
	}
	
	public int[][] getPixels2D() {
		decompressPixels();
		if(pixels!=null){
		// Indexed [x][y], column first: with width 3, pixel x=2, y=1 comes from index 1*3+2 = 5.
		int[][] pixels2d= new int[imageDim.width][imageDim.height];
		for (int x = imageDim.width; x-- > 0;) {
			for (int y = imageDim.height; y-- > 0;) {
				pixels2d[x][y]= pixels[y*imageDim.width+x];
			}
		}
		return pixels2d;
		}
		return null;
	}
		
	public Dimension getDimension() {
		return imageDim;
	}
	
	// compression and decompression of image

	public void compressPixels() {
		if (!compressed && pixels != null) {
			byte[] imageBytes = Conversion.intToBytes(pixels);
			compressedPixels = Compression.compressFullArray(imageBytes,Deflater.BEST_COMPRESSION);
			// Dropping the array after compressing keeps only the compressed bytes in the
			// serialized form. The guard makes repeated calls do nothing.
			pixels = null;
			compressed = true;
		}
	}

	private void decompressPixels() {
		if (compressed) {
			byte[] imageBytes = Compression.decompressFullArray(compressedPixels);
			pixels = Conversion.bytesToInt(imageBytes);
			compressedPixels = null;
			compressed = false;
		}
	}
}
