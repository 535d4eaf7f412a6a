// Stand-in for the 3D renderer (not the original library): not rebuilt; its control element keeps its properties.
package org.opensourcephysics.drawing3d;

public class VectorField {
}
