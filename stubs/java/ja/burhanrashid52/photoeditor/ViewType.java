// Stand-in for the PhotoEditor library (the app's modified copy), not served: the kind of view an edit event is about.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    TEXT
}
