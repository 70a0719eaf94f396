// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
package com.telrofen.recogkitandroid;

public class RecogKitAndroid extends ModelFileKit {

    /** The named template sets and their capacities. */
    private final java.util.Map<String, Integer> templateSets = new java.util.HashMap<>();

    public RecogKitAndroid(String modelPath, boolean useGpu) throws RecogKitInitException {
        super(modelPath);
    }

    /** Creates an empty template set; a name already in use or a capacity below 1 is refused. */
    public void createTemplateSet(String name, int capacity) throws RecogKitInvalidInputException, RecogKitProcessException {
        if (name == null || capacity < 1) {
            throw new RecogKitInvalidInputException("invalid template set: " + name + ", " + capacity);
        }
        if (templateSets.containsKey(name)) {
            throw new RecogKitProcessException("template set exists: " + name);
        }
        templateSets.put(name, capacity);
    }

    /** Drops the named template set and its templates. */
    public void clear(String name) throws RecogKitProcessException {
        templateSets.remove(name);
    }
}
