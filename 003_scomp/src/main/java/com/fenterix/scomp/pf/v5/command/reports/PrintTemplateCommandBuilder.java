/*
 * Generates the statements that build one print-template command in the produced code. From a
 * PrintUsingTemplate artifact it declares HashMap variables for simple bindings, conditions,
 * iterations and per-iteration inner bindings, and emits put calls that fill them with values
 * resolved through the shared Context. Only after those statements does it declare the command
 * itself from the template URI, the format literal and the four maps, and then map the target
 * content holder. Inner-binding values are looked up under the inner binding's identity2name, the
 * key under which PrintTemplateRenderersBuilder stores its renderer variables, so that builder is
 * expected to have run on this Context first.
 */
package com.fenterix.scomp.pf.v5.command.reports;

import com.fenterix.reports.beans.ConditionBinding;
import com.fenterix.reports.beans.IteratorBinding;
import com.fenterix.reports.beans.PrintUsingTemplate;
import com.fenterix.reports.beans.SimpleBinding;
import com.fenterix.reports.beans.TemplateBinding;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pintar a través de una plantilla.
 */
public class PrintTemplateCommandBuilder extends AbstractCommandBuilder {

	/**
	 * Mapping name under which the command receives the artifact's content holder in the final
	 * buildMapping step.
	 */
	public static final String TARGET = "target";

	private static final Logger LOG = LoggerFactory
			.getLogger(PrintTemplateCommandBuilder.class);
	
	@Override
	protected Type getCommandType(final RdfBean artifact) {
		return PfTypes.PRINT_TEMPLATE;
	}

	@Override
	protected List<Statement> _build(final RdfBean artifact,
			final Context context, final ConstantResolver constantResolver)
			throws BuildException {
		// The command variable's name prefixes every map variable declared below; a command named
		// cmd gets cmdBindings, cmdConditions, cmditerations and cmdinnerIterations.
		final Var command = commandAsVar(artifact, context);

		final List<Statement> stmnts = new ArrayList<Statement>(10);

		final PrintUsingTemplate put = (PrintUsingTemplate) artifact;

		LOG.debug("template : {}", put.getTemplate());
		final Argument templateURI = SwTypes.uriRef(put.getTemplate());

		// Each mapping stays JavaTypes.EMPTY_MAP unless its section is present and non-empty, so
		// the command declaration always receives four map arguments.
		Argument simpleMapping = JavaTypes.EMPTY_MAP;
		Argument conditionMapping = JavaTypes.EMPTY_MAP;
		Argument iterationMapping = JavaTypes.EMPTY_MAP;
		Argument innerIterationMapping = JavaTypes.EMPTY_MAP;
		
		
		LOG.debug("format : {}", put.getFormat());
		// The format artifact is reduced to its identity name and passed as an xsd:string literal.
		final Argument format = SwTypes.newLiteral(
				Utils.identity2name(put.getFormat()), DT.XSD_STRING);

		// BINDING
		if (put.hasBinding()) {
			final Collection<SimpleBinding> bindings = put.getBinding();
			// A present but empty collection declares no map and leaves simpleMapping at
			// EMPTY_MAP.
			if (!bindings.isEmpty()) {
				final Var paramMap = new Var(command.getName() + "Bindings",
						JavaTypes.JAVA_UTIL_MAP);

				// The capacity is the full binding count as an unquoted value, so three bindings
				// emit new HashMap(3) even if some of them are skipped below.
				stmnts.add(new VarDeclaration(paramMap,
						new ConstructorInvocation(JavaTypes.JAVA_UTIL_HASHMAP,
								new Argument[] { new Value(String
										.valueOf(bindings.size())) })));

				Value0Loop:

				for (final SimpleBinding binding : bindings) {

					// The checks run in this order: value present, value valid, key present, key
					// valid. The first one that fails logs a warning and skips only this binding,
					// and the loop goes on with the next.
					if (!binding.hasValue()) {
						LOG.warn(
								"Binding {} will be ignored, for it displays no value",
								binding.getIdentity());
						continue Value0Loop;
					}
					if (!binding.isValueValid()) {
						LOG.warn("Broken reference in binding {}: 'value'",
								binding.getIdentity());
						continue Value0Loop;
					}
					if (!binding.hasKey()) {
						LOG.warn(
								"Binding {} will be ignored, for it displays no key",
								binding.getIdentity());
						continue Value0Loop;
					}
					if (!binding.isKeyValid()) {
						LOG
								.warn(
										"Broken reference in parameter assignment {}: 'key'",
										binding.getIdentity());
						continue Value0Loop;
					}
					LOG.debug("binging key : {}", binding.getKey());
					// Emits paramMap.put(key, value), with the key quoted by DEFAULT_GROOVY and
					// the value being whatever Argument the Context holds for the binding's value.
					// If two bindings share a key, the later put wins at runtime.
					stmnts
							.add(new MethodInvocation(
									paramMap,
									"put",
									new Argument[] {
											new Value(
													binding.getKey(),
													ValueQuote.DEFAULT_GROOVY),
											(Argument) context.get(binding
													.getOneValue()) }));
				}
				// This is set even when every binding was skipped, in which case the command gets
				// a declared but empty map.
				simpleMapping = paramMap;
			}
		}

		// CONDITION
		if (put.hasCondition()) {
			final Collection<ConditionBinding> bindings = put.getCondition();
			if (!bindings.isEmpty()) {
				// Same shape as the binding section, collected into a separate Conditions map
				// variable.
				final Var paramMap = new Var(command.getName() + "Conditions",
						JavaTypes.JAVA_UTIL_MAP);

				stmnts.add(new VarDeclaration(paramMap,
						new ConstructorInvocation(JavaTypes.JAVA_UTIL_HASHMAP,
								new Argument[] { new Value(String
										.valueOf(bindings.size())) })));

				Value1Loop:

				for (final ConditionBinding binding : bindings) {

					if (!binding.hasValue()) {
						LOG.warn(
								"Binding {} will be ignored, for it displays no value",
								binding.getIdentity());
						continue Value1Loop;
					}
					if (!binding.isValueValid()) {
						LOG.warn("Broken reference in binding {}: 'value'",
								binding.getIdentity());
						continue Value1Loop;
					}
					if (!binding.hasKey()) {
						LOG.warn(
								"Binding {} will be ignored, for it displays no key",
								binding.getIdentity());
						continue Value1Loop;
					}
					if (!binding.isKeyValid()) {
						LOG
								.warn(
										"Broken reference in parameter assignment {}: 'key'",
										binding.getIdentity());
						continue Value1Loop;
					}
					LOG.debug("binging key : {}", binding.getKey());
					stmnts
							.add(new MethodInvocation(
									paramMap,
									"put",
									new Argument[] {
											new Value(
													binding.getKey(),
													ValueQuote.DEFAULT_GROOVY),
											(Argument) context.get(binding
													.getOneValue()) }));
				}
				conditionMapping = paramMap;
				LOG.debug("condition map es: {}", conditionMapping);
			}
		}
		
		// ITERATION
		if (put.hasIterator()) {
			final Collection<IteratorBinding> bindings = put.getIterator();
			if (!bindings.isEmpty()) {
				final Var paramMap = new Var(command.getName() + "iterations",
						JavaTypes.JAVA_UTIL_MAP);
				// Second map, keyed by iterator binding key, whose values are the per-binding
				// inner maps built below.
				final Var innerMap = new Var(command.getName() + "innerIterations",
						JavaTypes.JAVA_UTIL_MAP);

				stmnts.add(new VarDeclaration(paramMap,
						new ConstructorInvocation(JavaTypes.JAVA_UTIL_HASHMAP,
								new Argument[] { new Value(String
										.valueOf(bindings.size())) })));
				// Both maps use the outer binding count as capacity, although innerMap only
				// receives entries for bindings that carry non-empty inner bindings.
				stmnts.add(new VarDeclaration(innerMap,
						new ConstructorInvocation(JavaTypes.JAVA_UTIL_HASHMAP,
								new Argument[] { new Value(String
										.valueOf(bindings.size())) })));
				Value2Loop:

				for (final IteratorBinding binding : bindings) {

					if (!binding.hasValue()) {
						LOG.warn(
								"Binding {} will be ignored, for it displays no value",
								binding.getIdentity());
						continue Value2Loop;
					}
					if (!binding.isValueValid()) {
						LOG.warn("Broken reference in binding {}: 'value'",
								binding.getIdentity());
						continue Value2Loop;
					}
					if (!binding.hasKey()) {
						LOG.warn(
								"Binding {} will be ignored, for it displays no key",
								binding.getIdentity());
						continue Value2Loop;
					}
					if (!binding.isKeyValid()) {
						LOG
								.warn(
										"Broken reference in parameter assignment {}: 'key'",
										binding.getIdentity());
						continue Value2Loop;
					}
					LOG.debug("binging key : {}", binding.getKey());
					stmnts
							.add(new MethodInvocation(
									paramMap,
									"put",
									new Argument[] {
											new Value(
													binding.getKey(),
													ValueQuote.DEFAULT_GROOVY),
											(Argument) context.get(binding
													.getOneValue()) }));
					
					// inner bindings of the iteration, collected per binding key
					if (binding.hasInnerBindings()) {
						final Collection<TemplateBinding> innerBindings = binding.getInnerBindings();
						
						if (!innerBindings.isEmpty()) {
							// One inner map variable per iterator binding, named command name plus
							// InnerBindings plus the binding key; for key rows that is
							// cmdInnerBindingsrows.
							final Var innerParamMap = new Var(command.getName()+"InnerBindings"+binding.getKey(), JavaTypes.JAVA_UTIL_MAP);
							
							stmnts.add(new VarDeclaration(innerParamMap,
									new ConstructorInvocation(JavaTypes.JAVA_UTIL_HASHMAP,
											new Argument[] { new Value(String
													.valueOf(innerBindings.size())) })));
							
							InnerLoop:
							for (final TemplateBinding innerBinding : innerBindings) {

								// The same four checks as the outer loop, applied to each inner
								// binding.
								if (!innerBinding.hasValue()) {
									LOG.warn(
											"Binding {} will be ignored, for it displays no value",
											innerBinding.getIdentity());
									continue InnerLoop;
								}
								if (!innerBinding.isValueValid()) {
									LOG.warn("Broken reference in binding {}: 'value'",
											innerBinding.getIdentity());
									continue InnerLoop;
								}
								if (!innerBinding.hasKey()) {
									LOG.warn(
											"Binding {} will be ignored, for it displays no key",
											innerBinding.getIdentity());
									continue InnerLoop;
								}
								if (!innerBinding.isKeyValid()) {
									LOG
									.warn(
											"Broken reference in parameter assignment {}: 'key'",
											innerBinding.getIdentity());
									continue InnerLoop;
								}
								
								// The value is looked up by the inner binding's identity2name
								// rather than by its value. This yields the renderer variable that
								// PrintTemplateRenderersBuilder stored under that name.
								stmnts
										.add(new MethodInvocation(
												innerParamMap,
												"put",
												new Argument[] {
														new Value(
																innerBinding.getKey(),
																ValueQuote.DEFAULT_GROOVY),
														(Argument) context.get(Utils.identity2name(innerBinding)) }));								
							}
							
							// Emitted after all inner puts, so innerMap receives the filled map
							// under the outer binding's key.
							stmnts
							.add(new MethodInvocation(
									innerMap,
									"put",
									new Argument[] {
											new Value(
													binding.getKey(),
													ValueQuote.DEFAULT_GROOVY),
											innerParamMap }));
						}
					}
				}
				// innerMap is passed even when no iterator binding had inner bindings; in that
				// case it is an empty map.
				iterationMapping = paramMap;
				innerIterationMapping = innerMap;
				LOG.debug("iteration map es: {} y el inner es: {}", iterationMapping, innerIterationMapping);
			}
		}
		
		
		
		
		// The command is declared after all map statements because its constructor arguments
		// reference those map variables.
		stmnts
				.add(buildVarDeclaration(command, templateURI, format,
						simpleMapping, conditionMapping, iterationMapping, innerIterationMapping));

		// The target content holder is resolved from the Context and bound under TARGET once the
		// command exists.
		stmnts
				.add(buildMapping(command, TARGET, (Argument) context.get(put
						.getOneOnContentHolder())));

		return stmnts;
	}
}
