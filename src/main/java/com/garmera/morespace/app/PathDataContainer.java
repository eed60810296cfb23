/*
 * Holds a named path's data as an array of PathNode plus an int of flags for a vector element. The
 * copy constructor and setPathData both copy node by node, so a container never shares its
 * PathNode objects with the source array. setPathData keeps the existing node objects when the new
 * data has the same shape.
 */
package com.garmera.morespace.app;

public abstract class PathDataContainer extends VectorElement {

    public String pathName;

    public PathNode[] pathData = null;

    public int flags = 0;

    public PathDataContainer() {
    }

    /**
     * Copies the name and flags and builds a new PathNode for each source node; a null source
     * array leaves pathData null.
     */
    public PathDataContainer(PathDataContainer copy) {
        this.pathName = copy.pathName;
        this.flags = copy.flags;
        PathNode[] p = copy.pathData;
        if (p == null) {
            return;
        }
        this.pathData = new PathNode[p.length];
        for (int i = 0; i < p.length; i++) {
            this.pathData[i] = new PathNode(p[i]);
        }
    }

    public PathNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    /**
     * Reuses the existing nodes when the lengths, the per-node types and the parameter counts all
     * match, writing new values into them. Otherwise it replaces the array with fresh copies. For
     * example, old [M with 2 params, L with 2] and new [M 2, L 2] update in place, while new [M 2,
     * C 6] allocates new nodes. Callers pass a non-null array, since the replacement path reads
     * nodes.length.
     */
    public void setPathData(PathNode[] nodes) {
        PathNode[] nodesOld = this.pathData;
        // Nodes can be updated in place only when every node keeps its type and parameter count.
        boolean interpolatable = nodesOld != null && nodes != null && nodesOld.length == nodes.length;
        if (interpolatable) {
            for (int i = 0; i < nodesOld.length; i++) {
                if (nodesOld[i].type != nodes[i].type || nodesOld[i].params.length != nodes[i].params.length) {
                    interpolatable = false;
                    break;
                }
            }
        }
        if (interpolatable) {
            for (int i = 0; i < nodes.length; i++) {
                nodesOld[i].type = nodes[i].type;
                int j = 0;
                while (true) {
                    float[] params = nodes[i].params;
                    if (j >= params.length) {
                        break;
                    }
                    nodesOld[i].params[j] = params[j];
                    j++;
                }
            }
            return;
        }
        this.pathData = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            this.pathData[i] = new PathNode(nodes[i]);
        }
    }
}
