// Stand-in for Firebase's ComponentRegistrar: a library that offers components to the app's component runtime.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
