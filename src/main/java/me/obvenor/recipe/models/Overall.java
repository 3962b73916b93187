package me.obvenor.recipe.models;

import java.io.Serializable;

/**
 * Nothing reads this object's keys, so Gson skips them; it only has to be Serializable.
 */
public class Overall implements Serializable
{
}
