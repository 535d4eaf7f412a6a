// Stand-in for the simulation library (not the original): an external application a model could drive.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
