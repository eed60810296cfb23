/*
 * Keeps tables of key parsers and serializers inside a RegistryState held in an AtomicReference.
 * Each register method, under the object's lock, builds a ComponentRowHolder from the current
 * state, updates one of its maps and publishes a new RegistryState. parseKey reads the current
 * state with a single get and takes no lock. The shared INSTANCE starts with one serializer
 * registered at class load.
 */
package com.garmera.morespace.app;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ParserRegistry {
    public static final ParserRegistry INSTANCE;

    static {
        // Stays null if construction or registration throws and FragmentOwner.propagate returns,
        // and INSTANCE is then null.
        ParserRegistry local = null;
        try {
            ParserRegistry created = new ParserRegistry();
            created.registerSerializer(new Serializer(CryptoKey.class, new WindowContext((byte) 11)));
            local = created;
        } catch (Exception e) {
            FragmentOwner.propagate(e);
        }
        INSTANCE = local;
    }

    public final AtomicReference registry;

    public ParserRegistry() {
        registry = new AtomicReference(new RegistryState(new ComponentRowHolder((byte) 22)));
    }

    public final SerializedKey parseKey(Primitive key) throws GeneralSecurityException {
        // A single read means the lookup sees one published state, even if a register call
        // publishes another meanwhile.
        RegistryState state = (RegistryState) registry.get();
        // The index pairs the runtime class of the key with its format, so keys of one class but
        // different formats reach different parsers.
        ParserKey index = new ParserKey(key.getClass(), key.getFormat());
        HashMap parsers = state.parsers;
        if (parsers.containsKey(index)) {
            return ((Parser) parsers.get(index)).parser.parse(key);
        }
        // If fail returns rather than throwing, the caller gets null.
        ErrorLogger.fail("No Key Parser for requested key type ", index, " available");
        return null;
    }

    /**
     * synchronized keeps the read, update and publish steps together, so two concurrent
     * registrations cannot start from the same state and lose an entry.
     */
    public final synchronized void registerParser(Parser parser) {
        RegistryState state = (RegistryState) registry.get();
        ComponentRowHolder builder = new ComponentRowHolder(state);
        ParserKey index = new ParserKey(Primitive.class, parser.format);
        HashMap parsers = (HashMap) builder.parsers;
        // An existing entry is never replaced, and the new parser is stored only when the index is
        // free.
        if (parsers.containsKey(index)) {
            Parser existing = (Parser) parsers.get(index);
            if (!existing.equals(parser) || parser != existing) {
                FragmentOwner.failDuplicate(index, "Attempt to register non-equal parser for already existing object of type: ");
            }
        } else {
            parsers.put(index, parser);
        }
        // The new state is published even when the index was already taken.
        registry.set(new RegistryState(builder));
    }

    public final synchronized void registerSerializer(Serializer serializer) {
        ComponentRowHolder builder = new ComponentRowHolder((RegistryState) registry.get());
        // Serializers are indexed by the class they handle, paired with Primitive.class.
        SerializerKey index = new SerializerKey(serializer.keyClass, Primitive.class);
        HashMap serializers = (HashMap) builder.serializers;
        if (serializers.containsKey(index)) {
            Serializer existing = (Serializer) serializers.get(index);
            if (!existing.equals(serializer) || serializer != existing) {
                FragmentOwner.failDuplicate(index, "Attempt to register non-equal serializer for already existing object of type: ");
            }
        } else {
            serializers.put(index, serializer);
        }
        registry.set(new RegistryState(builder));
    }

    public final synchronized void registerKeyTypeParser(KeyTypeParser parser) {
        RegistryState state = (RegistryState) registry.get();
        ComponentRowHolder builder = new ComponentRowHolder(state);
        // Same steps as registerParser, but the entry goes to the key type parser map, indexed by
        // KeyTypePrimitive and the format.
        ParserKey index = new ParserKey(KeyTypePrimitive.class, parser.format);
        HashMap parsers = (HashMap) builder.keyTypeParsers;
        if (parsers.containsKey(index)) {
            KeyTypeParser existing = (KeyTypeParser) parsers.get(index);
            if (!existing.equals(parser) || parser != existing) {
                FragmentOwner.failDuplicate(index, "Attempt to register non-equal parser for already existing object of type: ");
            }
        } else {
            parsers.put(index, parser);
        }
        registry.set(new RegistryState(builder));
    }

    public final synchronized void registerKeyTypeSerializer(KeyTypeSerializer serializer) {
        ComponentRowHolder builder = new ComponentRowHolder((RegistryState) registry.get());
        // Mirrors registerSerializer for the key type serializer map, indexed by the handled class
        // and KeyTypePrimitive.
        SerializerKey index = new SerializerKey(serializer.keyClass, KeyTypePrimitive.class);
        HashMap serializers = (HashMap) builder.keyTypeSerializers;
        if (serializers.containsKey(index)) {
            KeyTypeSerializer existing = (KeyTypeSerializer) serializers.get(index);
            if (!existing.equals(serializer) || serializer != existing) {
                FragmentOwner.failDuplicate(index, "Attempt to register non-equal serializer for already existing object of type: ");
            }
        } else {
            serializers.put(index, serializer);
        }
        registry.set(new RegistryState(builder));
    }
}
