package it.evdetec.besmart.model;

/**
 * A message from a view model to its view. The qualifier is an ActionConstants action string,
 * object is the view model that sent it, and extras holds the payload, if any.
 */
public class Action {
    private String qualifier;
    private final Object object;
    private Object extras;

    public Action(String qualifier, Object object) {
        this.qualifier = qualifier;
        this.object = object;
    }

    public String getQualifier() {
        return qualifier;
    }

    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public Object getObject() {
        return object;
    }

    public Object getExtras() {
        return extras;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }
}
