package com.fenterix.scomp.code;

import com.fenterix.commons.beans.HasName;
import com.fenterix.scomp.gen.AbstractBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the list of statements for all beans of a bean space, compiling dependencies first.
 * 
 */
@SuppressWarnings("override")
public class BasicCodeBuilder extends AbstractBuilder<List<Statement>, List<Statement>, ArtifactBuilder, RdfBeanSpace>
    implements CodeBuilder
{
    /**
     * Number of statements that must be exceeded before a new boundary is recorded.
     */
    private static int STATEMENTS_PER_PSM = 500;
    
    /**
     * The size that the statement list should exceed for a new boundary to be set.
     */
    private int _nextBoundary = STATEMENTS_PER_PSM;
    
    /**
     * Position markers along the statements list. A marker is stored, after a bean has been fully processed, when the
     * list has grown beyond the next boundary.
     */
    private List<Integer> _boundaries = new ArrayList<Integer>();
	
    /**
     * Maintains references to add as top level maplet imports.
     */
    private List<Statement> _importStatements = new ArrayList<Statement>( 5 );
    
    
	/**
	 * Adds an import statement  to the top of the code produced. This method is oriented to be used before a
     * {@link #build(RdfBeanSpace)} operation is invoked.
	 * @param pImportStatement An import statement.
	 */
	public void addImport( ImportStatement pImportStatement )
	{
		// Imports are added to the output at the start of every later build until cleared, and
		// their count is included in the boundary positions.
		_importStatements.add( checkNonNull( pImportStatement ) );
	}//addImport

	/**
	 * Removes the import statements that have been registered so far.
	 */
	public void clearImports()
	{
		_importStatements.clear();
	}//clearImports

	/**
	 * The positions along the {@link Statement} list produced by the last {@link #build(RdfBeanSpace)} step that mark
     * places where the list can be split without separating the statements produced for a single bean. The last
     * position is the size of the list.
	 * @return A definition of a finite sequence of "natural places" along the output produced by this model
	 */
    public List<Integer> getBoundaries()
    {
        return _boundaries;
    }
	
	/**
	 * Not reentrant: the boundary list and next boundary are instance state reset on each call, so
	 * the list from getBoundaries is overwritten by the next build.
	 */
	public List<Statement> build( RdfBeanSpace pSource ) throws BuildException
	{
		// Make sure partition schema is brand new
            _boundaries.clear();
            // Resetting before the context check means a failed call still leaves the previous
            // boundaries erased.
            _nextBoundary = STATEMENTS_PER_PSM;
    
		// Make sure context is not empty
		if( getContext() == null )
            throw new BuildException( "No context has been set" );
		// Start collecting statements
		List<Statement> statements = new ArrayList<Statement>();
		// Imports come first, so every bean statement comes after them and the boundary sizes
		// include them.
		statements.addAll( _importStatements );
		// Populate list
		for( URIRef beanType : getIterationOrder() )
		{
			for( RdfBean bean : pSource.getBeansByStrictType( beanType ) )
			{
				if( ignore( bean ) ) continue;
				build( bean, beanType, statements );
			}//for
		}//for
		// Always appended, even when no bean produced statements, so the list is never empty after
		// a build.
		_boundaries.add( statements.size() );// final marker
		return statements;
	}//build
	
    /**
     * Builds the statements for a bean, after building those of its dependencies not yet in the context.
     */
	protected void build( RdfBean pBean, URIRef pBeanType, List<Statement> pCollector ) throws BuildException
	{
		// Bean types with no registered processor produce no statements and are skipped without
		// error.
		if( !containsProcessor( pBeanType ) ) return;
		ArtifactBuilder ab = getProcessor( pBeanType );
		// Only builders that opt in are skipped for beans already in the context; the others
		// rebuild them every time.
		if( ab.ignoreIfAlreadyCompiled() && getContext().contains( pBean ) ) return; //Avoid code repetition

		// In case bean has dependencies, go deep first
		for( RdfBean dep : ab.getDependencies( pBean ) )
		{
			// A null dependency is reported with the builder and bean details instead of failing
			// later during recursion.
			if( dep == null ) {
                throw new BuildException( "Builder %s yielded a null dependency for bean %s/%s/%s",
                    ab.getClass().getSimpleName(), getTidyClassName( pBean ),
                    (pBean instanceof HasName ? ((HasName) pBean).getOneName() : "[no name]"),
                    pBean.getIdentity().asURIRef().getLocalName() );
            }
            // Avoid code repetition
			if( getContext().contains( dep ) ) continue;
			// Dependencies are built under their own associated type, which may differ from the
			// type being iterated, and their statements precede the dependent bean's.
			build( dep, dep.getOneAssociatedType(), pCollector );
		}//for

		// Process this bean
		pCollector.addAll( ab.build( pBean, getContext(), getConstantResolver() ) );
		// Checked after each complete bean, dependencies included, so a boundary never falls
		// inside one bean's statements.
		updateBoundaries( pCollector );
	}//build
    

    /**
     * @param t
     *            Argument to check.
     * @return <code>t</code>
     * @throws IllegalArgumentException
     *             If <code>t</code> is <code>null</code>
     */
    protected static <T> T checkNonNull( T t )
    {
        if( t == null )
            throw new IllegalArgumentException( "Null not allowed" );
        return t;
    }
    
	/**
     * Records a boundary if the collected statements exceed the next boundary.
     * 
     * @param pCollector
     */
	private void updateBoundaries( List<Statement> pCollector )
	{
		// Example: with the next boundary at 500, a list reaching 520 records 520 and moves the
		// next boundary to 1020; a list of exactly 500 records nothing.
		if( pCollector.size() > _nextBoundary )
		{
			_nextBoundary = pCollector.size() + STATEMENTS_PER_PSM;
			_boundaries.add( pCollector.size() );
		}//if
	}//updateBoundaries
    
    /**
     * Removes suffixes that may be attached to the simple name of a class implementing a bean.
     * 
     * @param pFrom
     *            Used to produce the name.
     * @return A class name.
     */
    private static String getTidyClassName( Object pFrom )
    {
        String elementName = pFrom.getClass().getSimpleName();
        // The lengths 4 and 7 are those of "Impl" and "Wrapper". "Impl" is removed first, so
        // "FooWrapperImpl" becomes "Foo" while "FooImplWrapper" becomes "FooImpl".
        if( elementName.endsWith( "Impl" ) ) elementName = elementName.substring( 0, elementName.length() - 4 );
        if( elementName.endsWith( "Wrapper" ) )
            elementName = elementName.substring( 0, elementName.length() - 7 );
        return elementName;
    }//getTidyClassName

}//BasicCodeBuilder
