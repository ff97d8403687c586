/*
 * Carries the local id of a weight record that was just stored to subscribers; the id is fixed at
 * construction.
 */
package com.cymeno.fitway.customer.events;

/** Posted after a weight record is stored; carries its local id. */
public class WeightSavedEvent {

    private final long id;

    public WeightSavedEvent(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
