// Stand-in for datatransport's CctBackendFactory: the backend factory the app's backend lookup makes by name; there is no Google backend to send to.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
