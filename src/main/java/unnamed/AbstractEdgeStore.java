package unnamed;

import android.content.ContentValues;

import java.util.List;

/**
 * The template store the screens and the wallpaper use; EdgeRepository keeps it in SQLite. A Java
 * class, so Kotlin reads getAllEdges() as the property allEdges too.
 */
public abstract class AbstractEdgeStore {
    public abstract int insertEdge(Edge edge);

    public abstract ContentValues toContentValues(Edge edge);

    public abstract List<Edge> getAllEdges();

    public abstract Edge getEdge(int id);

    public abstract int deleteEdge(int id);

    public abstract int updateEdge(int id, ContentValues values);

    public abstract int updateBorderName(int id, String name);
}
