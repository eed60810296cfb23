/*
 * Immutable description of a component: its name, the interface keys it provides, its
 * dependencies, a type byte, an eager flag, a factory and its exports. Its sets are held as
 * read-only views. intoComponent wraps an existing instance as a component with no dependencies.
 */
package com.garmera.morespace.app;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final byte type;
    public final boolean eager;
    public final ComponentFactory factory;
    public final Set exports;

    /**
     * Any nonzero eager value means true. The type is narrowed to a byte, so values outside
     * -128..127 wrap; for example, 300 becomes 44.
     */
    public ComponentDefinition(String name, Set interfaces, Set dependencies, int type, int eager, ComponentFactory factory, Set exports) {
        this.name = name;
        // unmodifiableSet gives a read-only view, so later changes to the caller's set still show
        // through.
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = (byte) type;
        this.eager = eager != 0;
        this.factory = factory;
        this.exports = Collections.unmodifiableSet(exports);
    }

    public static ComponentBuilder requiredDependency(QualifiedType interfaceKey) {
        return new ComponentBuilder(interfaceKey);
    }

    public static ComponentBuilder requiredClassDependency(Class cls) {
        return new ComponentBuilder(cls);
    }

    /**
     * Each extra interface goes through Checks.checkNotNull with "Null interface", but the primary
     * one does not. Duplicate keys collapse in the set. The instance is held by a ConstantFactory,
     * and the result has no name, type 0 and eager false.
     */
    public static ComponentDefinition intoComponent(Object instance, Class primaryInterface, Class... extraInterfaces) {
        HashSet interfaces = new HashSet();
        HashSet dependencies = new HashSet();
        HashSet exports = new HashSet();
        QualifiedType primaryKey = QualifiedType.of(primaryInterface);
        interfaces.add(primaryKey);
        for (Class extraInterface : extraInterfaces) {
            Checks.checkNotNull(extraInterface, "Null interface");
            interfaces.add(QualifiedType.of(extraInterface));
        }
        ConstantFactory factory = new ConstantFactory(instance, (byte) 1);
        // Fresh copies are passed, so the definition's views are backed by sets no other code
        // holds.
        return new ComponentDefinition(null, new HashSet(interfaces), new HashSet(dependencies), 0, 0, factory, exports);
    }

    @Override
    public final String toString() {
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + this.type + ", type=" + (this.eager ? 1 : 0) + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
