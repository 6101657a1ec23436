package config;

/**
 * The base of the per-type settings of a question or field; each kind of type carries its own
 * values (ObjectiveTypeConfig: whether "not applicable" may be chosen).
 */
public abstract class TypeConfig {
}
