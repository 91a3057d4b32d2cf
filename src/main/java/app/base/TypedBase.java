/*
 * Abstract generic class that extends TypedParent and implements both contract interfaces, adding
 * no members.
 */
package app.base;

import app.contract.Contract;
import app.typed.TypedContract;
import app.typed.TypedParent;

public abstract class TypedBase<T> extends TypedParent<T> implements Contract, TypedContract<T> {}
