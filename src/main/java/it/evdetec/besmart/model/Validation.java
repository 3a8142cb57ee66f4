/*
 * Holds the outcome of checking one field: its name, an optional type label that the two-argument
 * constructor leaves null, and a public mutable validity flag.
 */
package it.evdetec.besmart.model;

public class Validation {
    public String field;
    public String type;
    public boolean isValid;

    public Validation(String field, boolean isValid){
        this.field=field;
        this.isValid=isValid;
    }

    public Validation(String field, String type, boolean isValid){
        this.field=field;
        this.type=type;
        this.isValid=isValid;
    }

}
