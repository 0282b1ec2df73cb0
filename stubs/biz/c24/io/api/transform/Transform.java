// Stand-in for the runtime library's Transform, which no registry serves.
package biz.c24.io.api.transform;

import biz.c24.io.api.data.DataObject;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ValidationException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Transform {

    private final DataType[] inputs;
    private final DataType[] outputs;
    private final List<Transform> transforms = new ArrayList<>();

    public Transform(DataType[] inputs, DataType[] outputs) {
        this.inputs = inputs;
        this.outputs = outputs;
    }

    /** The stand-in takes the tap elements and leaves them unused. */
    public Transform(DataType[] inputs, DataType[] outputs, Element[] tap1, Element[] tap2) {
        this(inputs, outputs);
    }

    public abstract String getName();

    public abstract Object[][] transform(Object[][] inputs) throws ValidationException;

    public abstract Object[][] transform(Map.TransformContext context, Object[][] inputs) throws ValidationException;

    protected abstract Object[][] transform(Map.TransformContext context, Object[][] inputs, Object[][] init) throws ValidationException;

    protected void register(Transform transform) {
        transforms.add(transform);
    }

    /** One new object for each output data type. */
    protected Object[][] init(Object[][] inputs) {
        Object[][] init = new Object[outputs.length][];
        for (int i = 0; i < outputs.length; i++) {
            init[i] = new Object[] { outputs[i].createObject() };
        }
        return init;
    }

    protected void checkRequiredInputs(Object[][] inputs) throws ValidationException {
        checkRequired("input", this.inputs, inputs);
    }

    protected void checkRequiredOutputs(Object[][] outputs) throws ValidationException {
        checkRequired("output", this.outputs, outputs);
    }

    private void checkRequired(String kind, DataType[] types, Object[][] values) throws ValidationException {
        for (int i = 0; i < types.length; i++) {
            if (i >= values.length || items(values[i]).isEmpty()) {
                throw new ValidationException(getName() + ": missing " + kind + " " + types[i].getName());
            }
        }
    }

    /** The children named name of the parents: null if none, the one, or all of them as an array. */
    protected Object resolveElement(Object[] parents, String name, boolean unused) {
        List<Object> found = new ArrayList<>();
        for (Object parent : items(parents)) {
            found.addAll(((DataObject) parent).get(name));
        }
        return found.isEmpty() ? null : found.size() == 1 ? found.get(0) : found.toArray();
    }

    /** Runs transform once for each input item; output outputIndex of every run, or null when there is no item. */
    protected Object transform(Map.TransformContext context, String id, Transform transform, Object[] inputs, int outputIndex, Object unused) throws ValidationException {
        List<Object> results = new ArrayList<>();
        for (Object item : items(inputs)) {
            results.addAll(Arrays.asList(transform.transform(context, new Object[][] {{ item }})[outputIndex]));
        }
        return results.isEmpty() ? null : results.toArray();
    }

    /** Adds each item of value to each target; a null value is left unset. */
    protected void initElement(Map.TransformContext context, Object[] targets, String name, Object value) {
        for (Object target : targets) {
            for (Object item : items(value)) {
                ((DataObject) target).add(name, item);
            }
        }
    }

    protected void initAttribute(Map.TransformContext context, Object[] targets, String name, Object value) {
        initElement(context, targets, name, value);
    }

    /** The non-null values in value, with arrays flattened. */
    private static List<Object> items(Object value) {
        List<Object> items = new ArrayList<>();
        if (value instanceof Object[]) {
            for (Object each : (Object[]) value) {
                items.addAll(items(each));
            }
        } else if (value != null) {
            items.add(value);
        }
        return items;
    }

    public static class IFEXISTS {

        public static Object f(Map.TransformContext context, String id, Object test, Object ifTrue, Object ifFalse, DataType type) {
            return test != null ? ifTrue : ifFalse;
        }
    }
}
