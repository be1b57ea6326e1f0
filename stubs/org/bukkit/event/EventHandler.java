// Stand-in for Bukkit's event handler annotation.
package org.bukkit.event;

/**
 * Without runtime retention, unlike Bukkit's, this annotation is invisible to reflection.
 */
public @interface EventHandler {}
