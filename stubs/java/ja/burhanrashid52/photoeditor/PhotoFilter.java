// Stand-in for the PhotoEditor library (the app's modified copy), not served: the filter type FilterListener names.
package ja.burhanrashid52.photoeditor;

public enum PhotoFilter {
    NONE
}
