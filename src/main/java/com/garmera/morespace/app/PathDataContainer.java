package com.garmera.morespace.app;

public abstract class PathDataContainer extends VectorElement {

    public String pathName;

    public PathNode[] pathData = null;

    public int flags = 0;

    public PathDataContainer() {
    }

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

    public void setPathData(PathNode[] nodes) {
        PathNode[] nodesOld = this.pathData;
        // Nodes can be updated in place only when every node keeps its type and parameter count.
        boolean interpolatable = nodesOld != null && nodes != null && nodesOld.length == nodes.length;
        if (interpolatable) {
            for (int i3 = 0; i3 < nodesOld.length; i3++) {
                if (nodesOld[i3].type != nodes[i3].type || nodesOld[i3].params.length != nodes[i3].params.length) {
                    interpolatable = false;
                    break;
                }
            }
        }
        if (interpolatable) {
            for (int i4 = 0; i4 < nodes.length; i4++) {
                nodesOld[i4].type = nodes[i4].type;
                int i5 = 0;
                while (true) {
                    float[] fArr = nodes[i4].params;
                    if (i5 >= fArr.length) {
                        break;
                    }
                    nodesOld[i4].params[i5] = fArr[i5];
                    i5++;
                }
            }
            return;
        }
        this.pathData = new PathNode[nodes.length];
        for (int i6 = 0; i6 < nodes.length; i6++) {
            this.pathData[i6] = new PathNode(nodes[i6]);
        }
    }
}
