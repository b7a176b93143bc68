/*
 * Exposes the JavaScriptTypedArray that backs an object.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

public interface TypedArrayBacked {
    JavaScriptTypedArray getArray();
}
