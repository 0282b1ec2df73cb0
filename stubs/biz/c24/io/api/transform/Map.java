// Stand-in for the runtime library's Map, which no registry serves.
package biz.c24.io.api.transform;

public class Map {

    public interface TransformContext {
    }
}
