package com.cymeno.fitway.customer.events;

/** Posted after weight records are deleted. */
public class WeightDataChangedEvent {
}
